package ru.talvotro.di;

import android.content.Context;

/**
 * The legacy root component: what the legacy screens' sub-components take from the application.
 */
public interface AppComponent {

    Context context();
}
