/*
 * Builds three ordinal-indexed case tables for ShortTask nested enums: one for NetworkState and
 * two for Status. The NetworkState table is allocated by its field initializer, which runs before
 * the static block. The two Status tables are blank finals allocated inside the block, each one
 * before its entries are written.
 */
package app.service.task;

import com.fenrozo.android.service.short_task.ShortTask;

// Lookup tables from ShortTask enum ordinals to switch case indices.
public final class ShortTaskSwitchMap {

    public static final int[] $SwitchMap$com$avito$android$service$short_task$ShortTask$NetworkState = new int[ShortTask.NetworkState.values().length];

    public static final int[] $SwitchMap$com$avito$android$service$short_task$ShortTask$Status;

    /**
     * This table covers the same enum as the one above but in a different order. FAILED maps to 3
     * here and 2 there, and FAILED_AND_NEED_RETRY maps to 2 here and 3 there, so case numbers from
     * one table must not be used with the other.
     */
    public static final int[] $SwitchMap$com$avito$android$service$short_task$ShortTask$Status$;

    static {
        $SwitchMap$com$avito$android$service$short_task$ShortTask$NetworkState[ShortTask.NetworkState.ANY.ordinal()] = 1;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$NetworkState[ShortTask.NetworkState.CONNECTED.ordinal()] = 2;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$NetworkState[ShortTask.NetworkState.UNMETERED.ordinal()] = 3;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status = new int[ShortTask.Status.values().length];
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status[ShortTask.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status[ShortTask.Status.FAILED.ordinal()] = 2;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status[ShortTask.Status.FAILED_AND_NEED_RETRY.ordinal()] = 3;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status$ = new int[ShortTask.Status.values().length];
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status$[ShortTask.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status$[ShortTask.Status.FAILED_AND_NEED_RETRY.ordinal()] = 2;
        $SwitchMap$com$avito$android$service$short_task$ShortTask$Status$[ShortTask.Status.FAILED.ordinal()] = 3;
    }

}
