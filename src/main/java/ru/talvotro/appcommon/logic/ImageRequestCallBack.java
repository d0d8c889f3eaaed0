/*
 * Receives an image load's outcome: an error, a generated palette, or the loaded result.
 */
package ru.talvotro.appcommon.logic;

import android.support.v7.graphics.Palette;

public interface ImageRequestCallBack {
    void onError();
    void onPaletteGenerated(Palette palette);
    void onSuccess(Object result);
}
