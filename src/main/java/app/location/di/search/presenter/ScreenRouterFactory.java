/*
 * Provides GroupPresenter as a new GroupBinder on every get, with no inputs.
 */
package app.location.di.search.presenter;

import app.search.group.GroupBinder;
import app.search.group.GroupPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenRouterFactory implements Factory<GroupPresenter> {

    @Override
    public GroupPresenter get() {
        GroupBinder groupBinder = new GroupBinder();
        Preconditions.checkNotNull(groupBinder, "Cannot return null from a non-@Nullable @Provides method");
        return groupBinder;
    }

    /**
     * Holds one shared factory; it has no state, so one instance serves all requests and is
     * created when InstanceHolder is first accessed.
     */
    public static final class InstanceHolder {
        public static final ScreenRouterFactory instance = new ScreenRouterFactory();
    }
}
