/*
 * Hosts the login screen: onCreate wires a presenter from the app's login dependencies and
 * attaches a view over the content root, and the activity then serves as the presenter's
 * navigator. The router is attached in onStart and cleared in onStop, and the view and disposables
 * are released in onDestroy. Presenter state travels through the instance-state bundle under the
 * key "presenter". Password recovery opens ResetPasswordActivity for a result, and on success the
 * returned email goes back to the presenter for a dialog.
 */
package ru.talvotro.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.di.AppIntentFactory as AppRoutable
import app.core.auth.R
import login.presenter.LoginPresenter
import login.presenter.LoginRouter
import login.presenter.LoginViewImpl
import app.auth.login.di.LoginApiClientProvider
import app.auth.login.di.LoginConfigProvider
import app.core.auth.login.di.LoginDependencies
import app.auth.login.di.LoginErrorConverterProvider
import app.auth.login.di.LoginPresenterFactory
import app.auth.login.di.LoginServiceFactory
import app.auth.login.di.LoginSessionProvider
import app.auth.login.di.RegistrationModule
import app.di2.AppComponent
import app.navigation.Routable
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import ru.talvotro.appcommon.helpers.hideKeyboard
import app.inject.di.componentDependencies
import ru.talvotro.auth.reset_password.ResetPasswordActivity
import javax.inject.Inject

class LoginActivity : AppCompatActivity(), LoginRouter.Navigator {

    /**
     * Typed as LoginRouter, but the lifecycle methods cast it to LoginPresenter, so the factory
     * must produce a LoginPresenter or those casts throw.
     */
    @Inject lateinit var presenter: LoginRouter
    @Inject lateinit var activityIntentFactory: Routable

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the login dependency graph and injects the fields
        val dependencies = componentDependencies(this)[LoginDependencies::class.java] as LoginDependencies
        val module = RegistrationModule(
                activity = this,
                resources = resources,
                savedState = savedInstanceState?.let { it.getParcelable("presenter") })
        Preconditions.checkBuilderRequirement(dependencies, LoginDependencies::class.java)
        Preconditions.checkBuilderRequirement(module, RegistrationModule::class.java)
        val sessionProvider = LoginSessionProvider(dependencies)
        val apiClientProvider = LoginApiClientProvider(dependencies)
        // DoubleCheck memoizes the service, so the presenter factory gets one shared instance
        // however often it asks.
        val serviceProvider = DoubleCheck.provider(LoginServiceFactory(module, sessionProvider))
        val configProvider = LoginConfigProvider(dependencies)
        val errorConverterProvider = LoginErrorConverterProvider(dependencies)
        // The presenter is created once per onCreate, and both injected fields are assigned before
        // super.onCreate, so they are set before any later callback reads them.
        presenter = DoubleCheck.provider(
                LoginPresenterFactory(module, configProvider, serviceProvider, errorConverterProvider, apiClientProvider)).get() as LoginRouter
        // Throws ClassCastException unless the dependencies object is also an AppComponent.
        val intentFactory = (dependencies as AppComponent).activityIntentFactory()
        Preconditions.checkNotNull(intentFactory, "Cannot return null from a non-@Nullable component method")
        activityIntentFactory = intentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The non-null assertion fails fast if the content root is absent.
        val view = findViewById<View>(android.R.id.content)!!
        val loginView = LoginViewImpl(view)
        (presenter as LoginPresenter).attachView(loginView)
    }

    override fun onStart() {
        super.onStart()
        (presenter as LoginPresenter).setRouter(router = this)
    }

    /**
     * Clearing the router stops navigation while stopped. onStart attaches it again.
     */
    override fun onStop() {
        val loginPresenter = presenter as LoginPresenter
        loginPresenter.router = null
        super.onStop()
    }

    override fun onDestroy() {
        val loginPresenter = presenter as LoginPresenter
        // Releases the presenter's subscriptions and view reference, so the destroyed screen is
        // neither updated nor retained.
        loginPresenter.disposables.clear()
        loginPresenter.view = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("presenter", (presenter as LoginPresenter).saveState())
    }

    override fun openMain() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun openPasswordRecovery() {
        val context = (activityIntentFactory as AppRoutable).context
        val openPasswordRecovery = Intent(context, ResetPasswordActivity::class.java)
        // The request code must match the check in onActivityResult.
        startActivityForResult(openPasswordRecovery, ResetPasswordActivity.REQUEST_RESET_PASSWORD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ResetPasswordActivity.REQUEST_RESET_PASSWORD && resultCode == Activity.RESULT_OK) {
            // Missing data or a missing extra yields an empty string rather than null; a cancelled
            // reset shows no dialog.
            val email = data?.getStringExtra(ResetPasswordActivity.KEY_EMAIL).orEmpty()
            (presenter as LoginPresenter).showPasswordRecoveryDialog(email)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Hides the keyboard before leaving the screen.
        hideKeyboard(this)
        return super.onSupportNavigateUp()
    }
}
