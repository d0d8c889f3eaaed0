/*
 * Holds layout identifiers. Only auth_social_button is assigned in the static block, so it is read
 * at run time rather than inlined.
 */
package app.injection2;

public final class LayoutResources {

    public static final int auth_social_button;

    public static final int rds_social_button = 2131493076;

    public static final int share_social_button = 2131493130;

    public static final int sign_in_social_button = 2131493132;

    static {
        auth_social_button = 2131492909;
    }

}
