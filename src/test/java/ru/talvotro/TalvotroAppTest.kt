package ru.talvotro

import app.inject.di.componentDependencies
import ru.talvotro.bottom_navigation.di.BottomNavigationDependencies
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TalvotroAppTest {

    private val app = RuntimeEnvironment.getApplication() as TalvotroApp

    /** Rx's global state outlives the test; each test's Application must install it anew. */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun theApplicationStartsAndRunsItsStartupTasksAndInitializers() {
        // The error-handler startup task has installed Rx's global handler.
        assertNotNull(RxJavaPlugins.getErrorHandler())
        // The launch counter, one of the initializers run in the background, has counted this launch.
        val preferences = app.component.appPreferences()
        val deadline = System.currentTimeMillis() + 5_000
        while (preferences.launchAppCount == 0 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(1, preferences.launchAppCount)
    }

    @Test
    fun screenDependenciesComeOutOfTheMap() {
        val dependencies = componentDependencies(app)[BottomNavigationDependencies::class.java]
        assertSame(app.component, dependencies)
        // Its features point the API at the base URL setting.
        assertEquals(app.getString(R.string.api_base_url), (dependencies as BottomNavigationDependencies).features().apiBaseUrl.value)
    }
}
