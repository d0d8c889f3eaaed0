package ru.talvotro.appcommon.infrastructure.adapters.resultTiles;

import ru.talvotro.appcommon.infrastructure.providers.ads.YandexAdSlots;

/** A Yandex ad slot among the results (ads are a stand-in: the slot stays empty). */
public class YandexAdTile extends ResultTile {
    final YandexAdSlots slot;

    public YandexAdTile(YandexAdSlots slot) {
        this.slot = slot;
    }

    @Override
    int getViewType() {
        return AD;
    }
}
