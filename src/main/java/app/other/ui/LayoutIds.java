/*
 * Layout resource ids for the feedback and publish activities and the other fragment.
 */
package app.other.ui;

public final class LayoutIds {
    public static final int feedback_activity = 2131492990;
    public static final int other_fragment = 2131493060;
    public static final int publish_activity = 2131493070;
}
