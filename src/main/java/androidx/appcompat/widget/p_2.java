/*
 * Holds app-wide mutable state as public static fields that other classes read and write directly,
 * with no accessors or locking.
 */
package androidx.appcompat.widget;

/**
 * The app's settings: the 50 columns of the adview row, in the order SplashActivity_SSoFi's
 * loadAdConfig reads them, and the state of the call picker.
 */
public final class p_2 {
    /**
     * One string per adview column, fifty in all, each starting empty; AppTest blanks every String
     * field here, j0 included, before each test.
     */
    public static String i = "", j = "", k_3 = "", l = "", m = "", n = "", o = "", p = "", q = "", r = "",
            s = "", t = "", u = "", v = "", w = "", x = "", y = "", z = "", A = "", B = "", C = "", D = "",
            E = "", F = "", G = "", H = "", I = "", J = "", K = "", L = "", M = "", N = "", O = "", P = "",
            Q = "", R = "", S = "", T = "", U = "", V = "", W = "", X = "", Y = "", Z = "", a0 = "", b0 = "",
            c0 = "", d0 = "", e0 = "", f0 = "";

    /**
     * CallLiveActivity_SSoFi reads o0 once at creation: true makes the call screen report the user
     * as busy instead of connected.
     */
    public static boolean h0, o0;
    /** The user picked for the current call. */
    public static String j0 = "";
    /** How many users a call can pick from. */
    public static int i0 = 10;
    /** The odds of a busy user: one in l0 calls connects. */
    public static int l0 = 4;
}
