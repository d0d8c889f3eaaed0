package app.favorites.di

import dagger.internal.Factory
import p1.c.a.a0.v0.DismissConsumer

/** The favourites screen's one consumer of dialog dismissals, shared by the dialog factory and the screen. */
class DismissConsumerFactory : Factory<DismissConsumer<Unit>> {
    override fun get(): DismissConsumer<Unit> = DismissConsumer()

    object InstanceHolder {
        @JvmField
        val INSTANCE = DismissConsumerFactory()
    }
}
