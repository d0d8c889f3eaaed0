/*
 * Builds its AuthPresenter by hand in onCreate, from providers fed by the AuthDependencies found
 * in the component map, then sends the login and registration buttons to other screens for a
 * result. The presenter holds the view from onCreate until onDestroy, but holds the router only
 * between onStart and onStop. A successful login closes this screen with RESULT_OK; a successful
 * registration only shows a dialog and leaves the screen open.
 */
package ru.talvotro.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.auth.AuthPresenter
import app.auth.activity.ApiClientProvider
import app.auth.activity.AuthActivityModule
import app.auth.activity.ClientModuleProvider
import app.auth.activity.NetworkConfigProvider
import app.auth.activity.NetworkErrorConverterProvider
import app.auth.activity.ResourcesProvider
import app.auth.activity.SchedulerProvider
import app.auth.res.LayoutIds
import app.auth.res.StringIds
import app.auth.res.ViewIds
import app.di.AppIntentFactory
import app.di2.AppComponent
import app.injection2.FacebookSocialManager
import app.injection2.GoogleSocialManager
import app.injection2.OdnoklassnikiSocialManager
import app.injection2.VkontakteSocialManager
import dagger.internal.InstanceFactory
import app.inject.di.componentDependencies
import ru.talvotro.auth.di.AuthDependencies

/**
 * The sign-in screen: a button for each social network, log in with e-mail and password, or sign
 * up; it closes with RESULT_OK once the user is signed in.
 */
class AuthActivity : AppCompatActivity(), AuthPresenter.Router {

    /**
     * Assigned in onCreate; because it is lateinit, any read before that throws.
     */
    lateinit var presenter: AuthPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependencies = componentDependencies(this)[AuthDependencies::class.java] as AuthDependencies
        val module = AuthActivityModule(this)
        // The four social managers are passed to the presenter's provider through an
        // InstanceFactory, so every presenter built here shares this one list.
        val socialManagers = module.createSocialManagers(FacebookSocialManager(), OdnoklassnikiSocialManager(),
            VkontakteSocialManager(), GoogleSocialManager())
        presenter = ClientModuleProvider(module, NetworkConfigProvider(dependencies), InstanceFactory.create(socialManagers),
            SchedulerProvider(module), ApiClientProvider(dependencies), NetworkErrorConverterProvider(dependencies),
            ResourcesProvider(dependencies)).get() as AuthPresenter
        // The same dependencies object is also cast to AppComponent to reach the intent factory,
        // so the component in the map must implement both interfaces.
        val intentFactory = (dependencies as AppComponent).activityIntentFactory() as AppIntentFactory

        setContentView(LayoutIds.auth)
        presenter.attachView(findViewById(ViewIds.social_container)!!, this)
        findViewById<android.view.View>(ViewIds.login_button)!!.setOnClickListener {
            // The activity's own intent is passed on when the login intent is built, and likewise
            // for registration below.
            startActivityForResult(intentFactory.createLoginIntent(intent), REQUEST_LOGIN)
        }
        findViewById<android.view.View>(ViewIds.register_button)!!.setOnClickListener {
            startActivityForResult(intentFactory.createStartRegistrationIntent(intent), REQUEST_REGISTRATION)
        }
    }

    override fun onStart() {
        super.onStart()
        // The router is attached only while the activity is started, so the presenter has no
        // router to call while the screen is stopped.
        presenter.attachRouter(this)
    }

    override fun onStop() {
        // Cleared before super.onStop, the reverse of the order in onStart.
        presenter.attachRouter(null)
        super.onStop()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves this screen open with no message.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_LOGIN) {
            close()
        } else if (requestCode == REQUEST_REGISTRATION) {
            // After registration the user stays here; the dialog's button has a null listener and
            // only dismisses the dialog.
            AlertDialog.Builder(this)
                .setTitle(StringIds.registration_completed_dialog_title)
                .setMessage(StringIds.registration_completed_dialog_message)
                .setPositiveButton(StringIds.registration_completed_dialog_close_button_title, null)
                .show()
        }
    }

    /**
     * Serves both the presenter's Router contract and a successful login: each ends the screen
     * with RESULT_OK for its caller.
     */
    override fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showError(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    /**
     * Request codes that tell the two child screens apart in onActivityResult.
     */
    private companion object {
        const val REQUEST_LOGIN = 1
        const val REQUEST_REGISTRATION = 2
    }
}
