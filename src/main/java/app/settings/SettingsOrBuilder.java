package app.settings;

import p1.i.e.q;

/**
 * Implemented by both Settings and Settings.Builder, so code can accept either.
 */
public interface SettingsOrBuilder extends
    q {
}
