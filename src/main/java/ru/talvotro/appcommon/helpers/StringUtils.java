package ru.talvotro.appcommon.helpers;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Null-safe text checks and the trimming of text fields.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && part != null && text.toString().contains(part);
    }

    /** The digits of the text (a number typed with spaces, a unit or a sign is reduced to its digits). */
    public static CharSequence normalize(CharSequence text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    /** Puts the field's text back without leading and trailing white space. */
    public static void trimText(TextView field) {
        CharSequence text = field.getText();
        if (!TextUtils.isEmpty(text)) {
            String trimmed = text.toString().trim();
            if (!trimmed.contentEquals(text)) {
                field.setText(trimmed);
            }
        }
    }
}
