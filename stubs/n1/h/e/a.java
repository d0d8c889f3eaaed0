// Stand-in for androidx.core.app.ActivityCompat under its obfuscated name: hands on to it.
package n1.h.e;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public class a extends ActivityCompat {
    /** startPostponedEnterTransition */
    public static void b(Activity activity) {
        ActivityCompat.startPostponedEnterTransition(activity);
    }
}
