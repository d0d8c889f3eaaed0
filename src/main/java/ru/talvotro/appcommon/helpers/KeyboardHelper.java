package ru.talvotro.appcommon.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Settings;

/**
 * Hides the soft keyboard, opens links in the browser and suggests the device owner's name for
 * forms.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static void hide(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View view) {
        hide(view);
    }

    public static void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getCurrentContext().startActivity(intent);
    }

    /** The name kept in the legacy settings (the device line number when none was typed). */
    public static String getOwnerName(Context context) {
        try {
            return new Settings().getName();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
