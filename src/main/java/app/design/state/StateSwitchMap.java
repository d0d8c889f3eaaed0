/*
 * Assigns State constants stable case numbers, ERROR 1, LOADED 2 and PLACEHOLDER 3, keyed by
 * ordinal at class initialization.
 */
package app.design.state;

import com.fenrozo.android.design.State;

// Lookup table from State ordinals to switch case indices.
public final class StateSwitchMap {

    /**
     * Any State without an entry reads as 0.
     */
    public static final int[] $SwitchMap$com$avito$android$design$State = new int[State.values().length];

    static {
        $SwitchMap$com$avito$android$design$State[State.ERROR.ordinal()] = 1;
        $SwitchMap$com$avito$android$design$State[State.LOADED.ordinal()] = 2;
        $SwitchMap$com$avito$android$design$State[State.PLACEHOLDER.ordinal()] = 3;
    }

}
