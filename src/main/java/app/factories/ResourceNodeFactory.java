/*
 * Dagger factory that builds a new ScreenTexts on each get() from two inputs. It takes Resources
 * and a TextFormatter from their providers on every call, then passes both to the constructor, and
 * keeps neither result.
 */
package app.factories;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.text.format.TextFormatter;

public final class ResourceNodeFactory implements Factory {

    public final Provider<Resources> resourcesProvider;
    public final Provider<TextFormatter> dependencyProvider;

    public ResourceNodeFactory(Provider<Resources> resourcesProvider, Provider<TextFormatter> dependencyProvider) {
        this.resourcesProvider = resourcesProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        TextFormatter dependency = dependencyProvider.get();
        return new ScreenTexts(resources, dependency);
    }
}
