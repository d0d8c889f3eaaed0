/*
 * Hands out view ids by delegating to View.generateViewId, which returns values usable with setId
 * that do not collide with build-generated R.id values.
 */
package app.ui.res;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @see android.view.View#generateViewId()
 */
public final class ViewIds {

  public static final AtomicInteger nextId = new AtomicInteger(1);

  @SuppressLint("ObsoleteSdkInt")
  public static int generateId() {
    int sdkInt = Build.VERSION.SDK_INT;
    return View.generateViewId();
  }
}
