/*
 * Supplies, under the name choice_clicks, a new p1.c.a.a0.v0.a instance typed over item classes.
 */
package app.di.listings.base

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.reflect.KClass

@Module
class ChoiceClicksModule {

    @Named("choice_clicks")
    @Provides
    fun provideChoiceClicks(): p1.c.a.a0.v0.a<KClass<*>> = p1.c.a.a0.v0.a()
}
