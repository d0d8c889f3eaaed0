// Stand-in for androidx.lifecycle.ViewModel under its obfuscated name: u = onCleared.
package n1.m;

import androidx.lifecycle.ViewModel;

public abstract class u extends ViewModel {
    @Override
    protected void onCleared() {
        u();
    }

    protected void u() {
    }
}
