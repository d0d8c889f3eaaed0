/*
 * Supplies the RegionFilterViewModel tied to a given Fragment, asking ViewModelProviders for it
 * with a RegionViewModelFactory, and returns it through the raw Factory type as an Object; calls
 * for the same fragment get the one instance it already stores.
 */
package app.factories.fragment.component;

import androidx.fragment.app.Fragment;

import app.factories.fragment.RegionFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class FragmentViewModelProvider implements Factory {

    public final Provider<RegionViewModelFactory> factoryProvider;
    public final Provider<Fragment> fragmentProvider;

    public FragmentViewModelProvider(Provider<RegionViewModelFactory> factoryProvider,
                                     Provider<Fragment> fragmentProvider) {
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        RegionViewModelFactory factory = factoryProvider.get();
        Fragment fragment = fragmentProvider.get();

        // A null factory or fragment fails here with the parameter name before ViewModelProviders
        // is reached.
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The factory runs only when the fragment holds no RegionFilterViewModel yet; an existing
        // one is returned unchanged.
        ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(RegionFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(fr\u2026ionViewModel::class.java)");
        RegionFilterViewModel regionFilterViewModel = (RegionFilterViewModel) viewModel;
        Preconditions.checkNotNull(regionFilterViewModel, "Cannot return null from a non-@Nullable @Provides method");

        return regionFilterViewModel;
    }
}
