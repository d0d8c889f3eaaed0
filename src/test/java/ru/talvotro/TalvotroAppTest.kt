package ru.talvotro

import org.robolectric.RuntimeEnvironment
import app.inject.di.componentDependencies
import app.location.di.component.LocationDependencies
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TalvotroAppTest {

    @Test
    fun screenDependenciesComeOutOfTheMap() {
        val app = RuntimeEnvironment.getApplication() as TalvotroApp
        assertSame(app.component, componentDependencies(app)[LocationDependencies::class.java])
    }
}
