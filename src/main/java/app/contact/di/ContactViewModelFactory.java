/*
 * Resolves the ContactUsViewModel for the supplied activity through ViewModelProviders, using the
 * injected ContactUsViewModelFactory to create it. The lookup is scoped to the activity's
 * ViewModelStore. While a view model already exists there, repeated get calls return that same
 * instance and the factory is not consulted; only the first lookup creates one.
 */
package app.contact.di;

import javax.inject.Provider;

import app.contact.ContactUsViewModel;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class ContactViewModelFactory implements Factory {

    public final Provider<AppCompatActivity> activityProvider;

    public final Provider<ContactUsViewModelFactory> viewModelFactoryProvider;

    public ContactViewModelFactory(Provider<AppCompatActivity> activityProvider, Provider<ContactUsViewModelFactory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        AppCompatActivity activity = activityProvider.get();
        ContactUsViewModelFactory factory = viewModelFactoryProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        androidx.lifecycle.ViewModel viewModel = ViewModelProviders.of(activity, factory).get(ContactUsViewModel.class);
        // Kotlin null check on the lookup result, which throws if ViewModelProviders returned
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026tUsViewModel::class.java)");
        // get was asked for ContactUsViewModel.class and returns an instance of that class, so
        // this cast only narrows the declared ViewModel type.
        ContactUsViewModel contactUsViewModel = (ContactUsViewModel) viewModel;
        Preconditions.checkNotNull(contactUsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return contactUsViewModel;
    }
}
