package base;

import g.g_2;

/** The app's base screen. */
public class BaseActivity extends g_2 {
}
