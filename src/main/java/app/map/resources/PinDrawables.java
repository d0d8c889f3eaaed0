/*
 * Drawable constants for map pins. Three families are named after the three ConstructionStage
 * values mapped in ConstructionStageSwitchMap. Each family has six variants: plain, favorite,
 * selected, selected_favorite, viewed and viewed_favorite. The remaining entries are standalone
 * pins for active, default, numbered, green, scanned and construction states.
 */
package app.map.resources;

public final class PinDrawables {
    public static final int pin_active = 2131165583;
    public static final int pin_big_default_24_copy_3 = 2131165584;
    public static final int pin_big_favorites_24 = 2131165585;
    public static final int pin_big_green_24 = 2131165586;
    public static final int pin_big_scanned_24 = 2131165587;
    /**
     * The completed family occupies six consecutive values, 2131165588 through 2131165593.
     */
    public static final int pin_completed = 2131165588;
    public static final int pin_completed_favorite = 2131165589;
    public static final int pin_completed_selected = 2131165590;
    public static final int pin_completed_selected_favorite = 2131165591;
    public static final int pin_completed_viewed = 2131165592;
    public static final int pin_completed_viewed_favorite = 2131165593;
    public static final int pin_construction = 2131165594;
    public static final int pin_construction_completed = 2131165595;
    /**
     * The values skip 2131165597 between this entry and the next. That number is pin_geo_36 in
     * MapDrawables and LegacyMapDrawables.
     */
    public static final int pin_default_favorite_34 = 2131165596;
    public static final int pin_number_default_32 = 2131165598;
    public static final int pin_number_favorite_34 = 2131165599;
    public static final int pin_number_seen_32 = 2131165600;
    /**
     * The under_construction family is split: its plain pin sits here, and its five variants
     * follow the under_construction_and_completed block.
     */
    public static final int pin_under_construction = 2131165601;
    public static final int pin_under_construction_and_completed = 2131165602;
    public static final int pin_under_construction_and_completed_favorite = 2131165603;
    public static final int pin_under_construction_and_completed_selected = 2131165604;
    public static final int pin_under_construction_and_completed_selected_favorite = 2131165605;
    public static final int pin_under_construction_and_completed_viewed = 2131165606;
    public static final int pin_under_construction_and_completed_viewed_favorite = 2131165607;
    public static final int pin_under_construction_favorite = 2131165608;
    public static final int pin_under_construction_selected = 2131165609;
    public static final int pin_under_construction_selected_favorite = 2131165610;
    public static final int pin_under_construction_viewed = 2131165611;
    public static final int pin_under_construction_viewed_favorite = 2131165612;
}
