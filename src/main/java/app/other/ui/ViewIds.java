/*
 * View ids for the other screen's widgets: toolbar, title and info text, entries such as
 * agreement, policy, feedback, rating, share and support, plus the sign-in, sign-out,
 * unauthorized-text and version views, each an int to look views up by.
 */
package app.other.ui;

public final class ViewIds {
    public static final int agreement = 2131296325;
    public static final int avitoRequirements = 2131296344;
    public static final int debugSettings = 2131296466;
    public static final int talvotroRequirements = 2131296528;
    public static final int feedback = 2131296552;
    public static final int howToTitle = 2131296602;
    public static final int infoTextView = 2131296617;
    public static final int policy = 2131296793;
    public static final int publish = 2131296812;
    public static final int rating = 2131296817;
    public static final int share = 2131296890;
    public static final int signIn = 2131296897;
    public static final int signOut = 2131296898;
    public static final int support = 2131296955;
    public static final int title = 2131296987;
    public static final int toolbar = 2131296992;
    public static final int unauthorizedText = 2131297013;
    public static final int version = 2131297023;
}
