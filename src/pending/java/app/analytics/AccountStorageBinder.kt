/*
 * Clickstream config listener that stores an account storage and declares no members of its own.
 */
package app.analytics

import app.account.AccountStorage
import app.clickstream.di.ClickstreamConfig

class AccountStorageBinder(
    val accountStorage: AccountStorage,
) : ClickstreamConfig.Listener
