package app.view.ids;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

  public static final AtomicInteger nextId = new AtomicInteger(1);

  public static int generateId() {
    // The SDK level is read but not used; the platform generator is always taken.
    int sdkInt = Build.VERSION.SDK_INT;
    // generateViewId gives IDs that do not clash with IDs generated for R.id resources.
    return View.generateViewId();
  }

}
