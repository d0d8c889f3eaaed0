// Stand-in for androidx.core.content.ContextCompat under its obfuscated name: hands on to it.
package n1.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    /** getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** getDrawable */
    public static Drawable c(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
