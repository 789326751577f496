package g;

import android.app.Activity;

/** Stand-in for the compat activity base that the screens extend: the platform's Activity. */
public class g_2 extends Activity {
}
