/*
 * Runs a no-argument Kotlin function when a view is clicked; target holds the function and $id
 * picks the branch, though ids 0 and 1 both invoke it in the same way.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final int $id;
    public final Object target;

    public ActionClickListener(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        if (id == 0) {
            Function0 action = (Function0) this.target;
            // A null target makes the click a no-op, and any id other than 0 or 1 throws a
            // NullPointerException on click, not at construction.
            if (action != null) {
                action.invoke();
            }
        } else if (id == 1) {
            Function0 action2 = (Function0) this.target;
            if (action2 != null) {
                action2.invoke();
            }
        } else {
            throw null;
        }
    }
}
