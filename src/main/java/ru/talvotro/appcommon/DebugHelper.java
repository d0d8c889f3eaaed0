package ru.talvotro.appcommon;

import ru.talvotro.appcommon.views.UrlChooser;

/**
 * The hidden debug tools of the drawer.
 */
public final class DebugHelper {

    private DebugHelper() {
    }

    /** Shows the debug settings: the service environment, the language and the push debug group. */
    public static void toggleDebugInfo() {
        UrlChooser.showSettingsDialog();
    }
}
