package app.auth.res;

/** Drawable resource ids of the auth module. */
public final class DrawableIds {
    /**
     * Assigned in the static block, so callers read it at runtime rather than inlining it.
     */
    public static final int img_login;

    static {
        img_login = 2131165549;
    }
}
