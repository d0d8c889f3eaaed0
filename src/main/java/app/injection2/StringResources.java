/*
 * Holds string resource identifiers whose names cover app ids and keys, an activity host, a
 * provider authority and an authentication error.
 */
package app.injection2;

public final class StringResources {

    public static final int facebookAppId = 2131755242;

    public static final int facebookContentProviderAuthorities = 2131755243;

    /**
     * Blank finals like this one are set in the static block and are not constant expressions.
     */
    public static final int googleRequestIdToken;

    public static final int okActivityHost = 2131755417;

    public static final int okAppId;

    public static final int okAppKey;

    public static final int social_error_authentication = 2131755605;

    public static final int vkAppId;

    static {
        googleRequestIdToken = 2131755276;
        okAppId = 2131755418;
        okAppKey = 2131755419;
        vkAppId = 2131755647;
    }

}
