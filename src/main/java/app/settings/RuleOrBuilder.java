/*
 * Common interface of Rule and Rule.Builder; it declares no accessors.
 */
package app.settings;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RuleOrBuilder extends
    MessageLiteOrBuilder {
}
