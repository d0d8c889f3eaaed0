/*
 * Holds three int constants with consecutive values 2130968576 to 2130968578, above every AttrRes
 * value and below every StringRes value.
 */
package app.attrs;

public final class BoolRes {

    public static final int abc_action_bar_embed_tabs=2130968576;

    public static final int abc_allow_stacked_button_bar=2130968577;

    public static final int abc_config_actionMenuItemAllCaps=2130968578;

}
