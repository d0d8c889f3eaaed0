package app.di2

import app.AppNavigator
import app.account.AccountStorage
/* Waits for its classes: remove these two comment lines once they compile.
import app.analytics.AccountStorageBinder
import app.clickstream.di.AccountProvider
*/
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvotro.app.R

@Module
open class MiscModule {
/* Waits for its classes: remove these two comment lines once they compile.
    @Provides
    @Singleton
    open fun provideAccountProvider(accountStorage: AccountStorage): AccountProvider = AccountStorageBinder(accountStorage)
*/

    @Provides
    @Singleton
    fun provideFeatureOptions(talvotroFeatures: AppNavigator): List<Pair<Int, String>> {
        val options = mutableListOf<Pair<Int, String>>()
        if (talvotroFeatures.redesignFirst().invoke())
            options.add(Pair(1, "RedesignFirst"))

        return options
    }

    @Provides
    @Singleton
    fun provideConstantString(): String = "APP_TOKEN_PLACEHOLDER"

    @Provides
    @Singleton
    fun provideNullString(): String? = null

    /**
     * The binding is unqualified, so it answers every plain Int request.
     */
    @Provides
    @Singleton
    fun provideTrackerConfigRes(): Int = R.xml.global_tracker
}
