package app.feature.filter.di;

import app.ui.DialogFactory;

import com.base.common.util.rx.DismissConsumer;

import javax.inject.Provider;

import s1.m;
import s1.t.c.j;

public final class DismissDialogFactory implements q1.c.b {
    public final Provider<n1.k.a.e> activityProvider;
    public final Provider<DismissConsumer<m>> consumerProvider;

    public DismissDialogFactory(Provider<n1.k.a.e> activityProvider,
                                Provider<DismissConsumer<m>> consumerProvider) {
        this.activityProvider = activityProvider;
        this.consumerProvider = consumerProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched once per call, and those same instances go into a
        // DialogFactory created anew each time, so two calls never share one.
        n1.k.a.e activity = activityProvider.get();
        DismissConsumer<m> dismissConsumer = consumerProvider.get();
        j.d(activity, "activity");
        j.d(dismissConsumer, "dismissConsumer");
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        p1.i.a.c.f.l.r.b.b(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
