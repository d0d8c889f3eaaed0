// Stand-in for androidx.browser's CustomTabsIntent under its obfuscated name: holds the prepared
// intent (a) and the start-animation bundle, as the library's class does.
package n1.c.b;

import android.content.Intent;
import android.os.Bundle;

public final class c {
    public final Intent a;
    public final Bundle b;

    public c(Intent intent, Bundle startAnimationBundle) {
        a = intent;
        b = startAnimationBundle;
    }
}
