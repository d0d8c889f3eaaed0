/*
 * Replaces AccountManager.addAccount so that, in tests, the call reaches the app's own
 * authenticator. addAccount returns an Answer future at once and posts the work to the main
 * looper. There, ask creates the service that answers the authenticator intent in this package and
 * calls addAccount on its binder through reflection. A proxy response keeps the bundle passed to
 * onResult, and that bundle becomes the future's result. The callback, if given, then runs on the
 * handler's looper or on the main one.
 */
package ru.talvotro

import android.Manifest
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * The system's part of AccountManager.addAccount, which Robolectric leaves out: it binds the
 * authenticator service that the manifest declares and asks it through its binder, as the system
 * does; an intent in the answer is started from the caller's activity. Set for every test in
 * robolectric.properties.
 */
@Implements(AccountManager::class)
class SystemAccountManager : ShadowAccountManager() {

    @Implementation
    override fun addAccount(accountType: String, authTokenType: String?, requiredFeatures: Array<String>?,
                            addAccountOptions: Bundle?, activity: Activity?, callback: AccountManagerCallback<Bundle>?,
                            handler: Handler?): AccountManagerFuture<Bundle> {
        // The future is not done until the posted work sets answer; getResult before the main
        // looper idles throws on the null.
        val future = Answer()
        // The system asks the authenticator on its own thread; the main looper stands for it here.
        Handler(Looper.getMainLooper()).post {
            future.answer = ask(accountType, authTokenType, requiredFeatures, addAccountOptions ?: Bundle())
            future.answer!!.getParcelable<Intent>(AccountManager.KEY_INTENT)?.let { activity?.startActivity(it) }
            // The callback is posted after answer is set, so it always sees a done future.
            if (callback != null) Handler(handler?.looper ?: Looper.getMainLooper()).post { callback.run(future) }
        }
        return future
    }

    private fun ask(accountType: String, authTokenType: String?, requiredFeatures: Array<String>?, options: Bundle): Bundle {
        val context = RuntimeEnvironment.getApplication()
        // AbstractAccountAuthenticator's binder methods check that the caller holds
        // ACCOUNT_MANAGER, and in-process the caller is the app itself.
        shadowOf(context).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.packageName)
        // single() throws unless exactly one service in the package answers the authenticator
        // intent.
        val name = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val binder = Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().get().onBind(intent)
        // The authenticator binder interfaces are hidden from the SDK, so they are reached by name
        // and reflection.
        val responseType = Class.forName("android.accounts.IAccountAuthenticatorResponse")
        var result: Bundle? = null
        // Only onResult is recorded; any other callback, such as onError, leaves result null.
        val response = Proxy.newProxyInstance(responseType.classLoader, arrayOf(responseType)) { _, method, args ->
            if (method.name == "onResult") result = args[0] as Bundle
            null
        }
        Class.forName("android.accounts.IAccountAuthenticator").getMethod("addAccount", responseType, String::class.java,
            String::class.java, Array<String>::class.java, Bundle::class.java)
            .invoke(binder, response, accountType, authTokenType, requiredFeatures, options)
        // The call runs in-process and in order, so onResult must have come before invoke returns,
        // or this throws.
        return result!!
    }

    private class Answer : AccountManagerFuture<Bundle> {
        var answer: Bundle? = null
        /**
         * Cancelling is refused: the work already posted runs regardless.
         */
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = answer != null
        override fun getResult() = answer!!
        override fun getResult(timeout: Long, unit: TimeUnit?) = answer!!
    }
}
