/*
 * Common interface of Settings and Settings.Builder; it declares no accessors.
 */
package app.settings;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsOrBuilder extends
    MessageLiteOrBuilder {
}
