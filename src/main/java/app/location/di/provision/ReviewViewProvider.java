/*
 * Creates a DistrictsTitleFormatterImpl bound to the provided activity and exposes it as a
 * DistrictsTitleFormatter, the type ReviewPresenterFactory takes a provider of.
 */
package app.location.di.provision;

import area.districts.DistrictsTitleFormatter;
import javax.inject.Provider;

import area.districts.DistrictsTitleFormatterImpl;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewViewProvider implements Factory<DistrictsTitleFormatter> {

    public final Provider<AppCompatActivity> activityProvider;

    public ReviewViewProvider(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DistrictsTitleFormatter get() {
        AppCompatActivity activity = activityProvider.get();
        // Throws NullPointerException naming activity when it is null, before the formatter is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        DistrictsTitleFormatterImpl formatter = new DistrictsTitleFormatterImpl(activity);
        // Dagger's check throws NullPointerException with this message on a null value; a newly
        // created formatter passes.
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }
}
