/*
 * Parses the backend answer as a JSON array and copies its first fifty entries into columns c0 to
 * c49. It then replaces the single adview row and has the activity reload p_2 from the database.
 */
package listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ZenteNor.VideorCall.Activity.SplashActivity_SSoFi;

import org.json.JSONArray;
import org.json.JSONException;

import ads.DatabaseHelper;
import z2.o;

/** Stores the ad-settings row the backend returns and loads it into p_2. */
public final class SplashResponseListener implements o.Listener<String> {
    public final SplashActivity_SSoFi activity;

    public SplashResponseListener(SplashActivity_SSoFi activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray row = new JSONArray(response);
            ContentValues values = new ContentValues();
            // Reads exactly COLUMNS entries. A shorter array throws JSONException before the
            // database is touched, so the old row survives; extra entries are ignored.
            for (int i = 0; i < DatabaseHelper.COLUMNS; i++) {
                values.put("c" + i, row.getString(i));
            }
            SQLiteDatabase db = activity.databaseHelper.getWritableDatabase();
            // Deleting every row first keeps the table at one row, the row that loadAdConfig then
            // reads.
            db.delete("adview", null, null);
            db.insert("adview", null, values);
            activity.loadAdConfig();
        } catch (JSONException e) {
            Log.e("Splash", "Bad ad settings: " + e.getMessage());
        }
    }
}
