package app.location.di.provision;

import area.districts.DistrictsTitleFormatter;
import javax.inject.Provider;

import area.districts.DistrictsTitleFormatterImpl;

import n1.a.k.k;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new DistrictsTitleFormatterImpl bound to the activity.
 */
public final class ReviewViewProvider implements Factory<DistrictsTitleFormatter> {

    public final Provider<k> activityProvider;

    public ReviewViewProvider(Provider<k> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DistrictsTitleFormatter get() {
        k activity = activityProvider.get();
        // The label "activity" names this value in any failure the check reports.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        DistrictsTitleFormatterImpl formatter = new DistrictsTitleFormatterImpl(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }
}
