package app.location.di.search.presenter;

import app.search.group.GroupBinder;
import app.search.group.GroupPresenter;

public final class ScreenRouterFactory implements q1.c.b<GroupPresenter> {

    @Override
    public GroupPresenter get() {
        GroupBinder groupBinder = new GroupBinder();
        p1.i.a.c.f.l.r.b.b(groupBinder, "Cannot return null from a non-@Nullable @Provides method");
        return groupBinder;
    }

    /**
     * The factory is stateless, so one shared instance suffices; the holder class creates it on
     * first use.
     */
    public static final class InstanceHolder {
        public static final ScreenRouterFactory instance = new ScreenRouterFactory();
    }
}
