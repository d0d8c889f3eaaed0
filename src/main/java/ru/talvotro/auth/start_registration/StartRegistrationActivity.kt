/*
 * Builds a RegistrationPresenter from AuthFactory and providers over the
 * StartRegistrationDependencies, restoring the presenter's saved Parcelable state when the
 * activity is recreated. View and router are both attached in onCreate, but only the view is
 * detached in onDestroy. State leaves through onSaveInstanceState under one key and comes back
 * through AuthFactory on the next onCreate.
 */
package ru.talvotro.auth.start_registration

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.auth.module.AdapterModuleProvider
import app.auth.module.AuthFactory
import app.auth.module.ClientProvider
import app.auth.module.ConfigProvider
import app.auth.module.ErrorConverterProvider
import app.auth.module.ServiceModuleProvider
import app.auth.module.SessionProvider
import app.auth.res.LayoutIds
import app.auth.res.ViewIds
import app.di.AppIntentFactory
import app.di2.AppComponent
import app.registration.presentation.RegistrationPresenter
import app.registration.presentation.RegistrationRouter
import app.registration.presentation.RegistrationViewImpl
import app.inject.di.componentDependencies
import ru.talvotro.auth.start_registration.di.StartRegistrationDependencies

/**
 * The registration form: e-mail, password and the consent to news; the agreement and the policy open
 * as static pages, and the screen closes with RESULT_OK once the user is registered.
 */
class StartRegistrationActivity : AppCompatActivity(), RegistrationRouter.Actions {

    lateinit var presenter: RegistrationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependencies = componentDependencies(this)[StartRegistrationDependencies::class.java] as StartRegistrationDependencies
        // On a first launch savedInstanceState is null, so AuthFactory receives null state; after
        // recreation it receives whatever onSaveInstanceState stored.
        val module = AuthFactory(resources, savedInstanceState?.let { it.getParcelable(KEY_PRESENTER_STATE) })
        val interactorProvider = AdapterModuleProvider(module, ClientProvider(dependencies))
        presenter = ServiceModuleProvider(module, SessionProvider(dependencies), interactorProvider,
            ConfigProvider(dependencies), ErrorConverterProvider(dependencies)).get() as RegistrationPresenter

        setContentView(LayoutIds.start_registration)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The whole content root is wrapped as the view, so RegistrationViewImpl works on
        // everything inflated from start_registration.
        presenter.attachView(RegistrationViewImpl(findViewById<View>(android.R.id.content)!!))
        presenter.attachRouter(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // super runs first, then the presenter's state is added to the same bundle that onCreate
        // reads back.
        outState.putParcelable(KEY_PRESENTER_STATE, presenter.saveState())
    }

    /**
     * The toolbar's up arrow acts like Back; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun showMessage(messageCode: Int, title: String) {
        // The dependencies are looked up again and cast to AppComponent, so the component in the
        // map must implement both interfaces.
        val intentFactory = (componentDependencies(this)[StartRegistrationDependencies::class.java] as AppComponent).activityIntentFactory()
        // messageCode and title are passed unchanged to the static page intent.
        startActivity((intentFactory as AppIntentFactory).createStaticPageIntent(messageCode, title))
    }

    override fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private companion object {
        /**
         * The same key must be used for the write in onSaveInstanceState and the read in onCreate.
         */
        const val KEY_PRESENTER_STATE = "presenter"
    }
}
