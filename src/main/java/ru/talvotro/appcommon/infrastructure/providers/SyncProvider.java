package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.android.App;

/**
 * Whether the background sync (favourites, offline copies, housekeeping) runs in this build.
 */
public final class SyncProvider {

    private SyncProvider() {
    }

    public static boolean isSyncEnabled() {
        return App.getConfig().supportsFavourites();
    }
}
