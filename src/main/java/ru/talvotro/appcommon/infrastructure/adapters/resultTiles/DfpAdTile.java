package ru.talvotro.appcommon.infrastructure.adapters.resultTiles;

import ru.talvotro.appcommon.infrastructure.providers.ads.DfpAdSlots;

/** A DFP ad slot among the results (ads are a stand-in: the slot stays empty). */
public class DfpAdTile extends ResultTile {
    final DfpAdSlots slot;

    public DfpAdTile(DfpAdSlots slot) {
        this.slot = slot;
    }

    @Override
    int getViewType() {
        return AD;
    }
}
