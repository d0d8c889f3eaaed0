/*
 * Maps ComponentType constants to fixed case numbers, filled once at class initialization, so
 * reordering the enum leaves the numbers unchanged.
 */
package app.design.input;

import com.fenrozo.android.lib.design.input.ComponentType;

// Lookup table from ComponentType ordinals to switch case indices.
public final class ComponentTypeSwitchMap {

    /**
     * Constants without an entry keep the int default 0.
     */
    public static final int[] $SwitchMap$com$avito$android$lib$design$input$ComponentType = new int[ComponentType.values().length];

    static {
        $SwitchMap$com$avito$android$lib$design$input$ComponentType[ComponentType.INPUT.ordinal()] = 1;
        $SwitchMap$com$avito$android$lib$design$input$ComponentType[ComponentType.SELECT.ordinal()] = 2;
    }

}
