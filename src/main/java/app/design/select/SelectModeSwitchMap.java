/*
 * Gives SelectMode constants fixed case numbers, INPUT as 1 and SELECT as 2, computed from live
 * ordinals when the class first initializes.
 */
package app.design.select;

import com.fenrozo.android.lib.design.deprecated.select.SelectMode;

// Lookup table from SelectMode ordinals to switch case indices.
public final class SelectModeSwitchMap {

    /**
     * The array is sized by values().length, and other slots stay 0.
     */
    public static final int[] $SwitchMap$com$avito$android$lib$design$deprecated$select$SelectMode = new int[SelectMode.values().length];

    static {
        $SwitchMap$com$avito$android$lib$design$deprecated$select$SelectMode[SelectMode.INPUT.ordinal()] = 1;
        $SwitchMap$com$avito$android$lib$design$deprecated$select$SelectMode[SelectMode.SELECT.ordinal()] = 2;
    }

}
