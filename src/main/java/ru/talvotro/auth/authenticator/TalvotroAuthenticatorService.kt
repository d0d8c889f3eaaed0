/*
 * Exposes an account authenticator to the system by returning the binder of a new
 * AppAccountAuthenticator on each onBind call.
 */
package ru.talvotro.auth.authenticator

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.auth.account.AppAccountAuthenticator

class TalvotroAuthenticatorService : Service() {

    override fun onBind(intent: Intent): IBinder {
        return AppAccountAuthenticator(this).iBinder
    }
}
