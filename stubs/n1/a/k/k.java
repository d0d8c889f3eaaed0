// Stand-in for androidx.appcompat.app.AppCompatActivity under its obfuscated name, with its obfuscated members mapped.
package n1.a.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class k extends AppCompatActivity {
    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar */
    public ActionBar q() {
        return getSupportActionBar();
    }
}
