// Stand-in for androidx.lifecycle.ViewModelProvider under its obfuscated name, kept as the type that n1.h.m.u.c.a
// returns; its callers use ViewModelProvider's own get and Factory.
package n1.m;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class v extends ViewModelProvider {
    public v(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
