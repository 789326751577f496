/*
 * Opens the adview.db SQLite database at schema version 1. On first creation it builds the adview
 * table with text columns c0 to c49, which SplashResponseListener later fills from the backend
 * row.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database: one table, adview, whose row holds the 50 ad settings. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int COLUMNS = 50;

    public DatabaseHelper(Context context) {
        super(context, "adview.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table adview (c0 text");
        // The loop starts at 1 because c0 is already in the opening text, so the table gets
        // exactly COLUMNS columns, c0 to c49.
        for (int i = 1; i < COLUMNS; i++) {
            sql.append(", c").append(i).append(" text");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
