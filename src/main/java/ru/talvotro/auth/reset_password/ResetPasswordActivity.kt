/*
 * Hosts the reset-password screen, built much like the login screen: onCreate wires a presenter
 * from the app's reset-password dependencies, restores its state under KEY_PRESENTER_STATE and
 * attaches a view. The router is attached between onStart and onStop, and the view is detached in
 * onDestroy. When the presenter calls showMessage, the activity finishes with RESULT_OK and puts
 * the email under KEY_EMAIL, which is what LoginActivity reads in onActivityResult.
 */
package ru.talvotro.auth.reset_password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.core.auth.R
import app.auth.resetpassword.ResetPasswordNavigation
import app.auth.resetpassword.ResetPasswordPresenter
import app.auth.resetpassword.ResetPasswordViewImpl
import app.offline.factory.OfflineApiClientProvider as ResetPasswordApiClientProvider
import app.offline.factory.OfflineConfigProvider as ResetPasswordConfigProvider
import app.core.auth.resetpassword.di.ResetPasswordDependencies
import app.offline.factory.OfflineErrorConverterProvider as ResetPasswordErrorConverterProvider
import app.offline.factory.ResetPasswordModule
import app.offline.factory.OfflineServiceModuleProvider as ResetPasswordPresenterFactory
import app.offline.factory.OfflineResourcesProvider as ResetPasswordResourcesProvider
import app.offline.factory.OfflineAdapterModuleProvider as ResetPasswordServiceFactory
import app.offline.factory.OfflineSessionProvider as ResetPasswordSessionProvider
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.inject.di.componentDependencies
import javax.inject.Inject

class ResetPasswordActivity : AppCompatActivity(), ResetPasswordNavigation.Router {

    @Inject lateinit var resetPasswordPresenter: ResetPasswordNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike LoginActivity, super.onCreate runs here before the graph is built.
        super.onCreate(savedInstanceState)
        // Builds the reset password dependency graph and injects the presenter
        val dependencies = componentDependencies(this)[ResetPasswordDependencies::class.java] as ResetPasswordDependencies
        val module = ResetPasswordModule(
                component = savedInstanceState?.let { it.getParcelable(KEY_PRESENTER_STATE) })
        Preconditions.checkBuilderRequirement(dependencies, ResetPasswordDependencies::class.java)
        Preconditions.checkBuilderRequirement(module, ResetPasswordModule::class.java)
        val sessionProvider = ResetPasswordSessionProvider(dependencies)
        val apiClientProvider = ResetPasswordApiClientProvider(dependencies)
        // DoubleCheck memoizes the service, so the presenter factory gets a single instance.
        val serviceProvider = DoubleCheck.provider(ResetPasswordServiceFactory(module, apiClientProvider))
        val configProvider = ResetPasswordConfigProvider(dependencies)
        val errorConverterProvider = ResetPasswordErrorConverterProvider(dependencies)
        val resourcesProvider = ResetPasswordResourcesProvider(dependencies)
        // The lifecycle methods later cast this to ResetPasswordPresenter, so the factory must
        // produce one.
        resetPasswordPresenter = DoubleCheck.provider(
                ResetPasswordPresenterFactory(module, sessionProvider, serviceProvider, resourcesProvider, configProvider, errorConverterProvider)).get() as ResetPasswordNavigation
        setContentView(R.layout.reset_password)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val view = findViewById<View>(android.R.id.content)!!
        val viewImpl = ResetPasswordViewImpl(view)
        (resetPasswordPresenter as ResetPasswordPresenter).attachView(viewImpl)
    }

    /**
     * The router is attached only while the activity is started, so navigation calls reach a
     * visible activity.
     */
    override fun onStart() {
        super.onStart()
        (resetPasswordPresenter as ResetPasswordPresenter).attachRouter(router = this)
    }

    /**
     * Clearing the router keeps the presenter from finishing a stopped activity; onStart
     * reattaches it.
     */
    override fun onStop() {
        (resetPasswordPresenter as ResetPasswordPresenter).router = null
        super.onStop()
    }

    /**
     * Detaching keeps the destroyed view from being held or updated and cancels a pending request.
     */
    override fun onDestroy() {
        (resetPasswordPresenter as ResetPasswordPresenter).detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ResetPasswordActivity.KEY_PRESENTER_STATE, (resetPasswordPresenter as ResetPasswordPresenter).saveState())
    }

    companion object {
        /**
         * Request code that LoginActivity passes to startActivityForResult and checks again in
         * onActivityResult.
         */
        const val REQUEST_RESET_PASSWORD = 1
        /**
         * Result extra that carries the email back to the caller.
         */
        const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PRESENTER_STATE = "KEY_PRESENTER_STATE"
    }

    /**
     * Returns the email to the caller with RESULT_OK and closes the screen; LoginActivity reads it
     * from this extra and shows it in its recovery dialog.
     */
    override fun showMessage(email: String) {
        val intent = Intent()
        intent.putExtra(KEY_EMAIL, email)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
