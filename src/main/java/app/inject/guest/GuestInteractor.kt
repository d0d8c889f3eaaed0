package app.inject.guest

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Holds the preferences where a guest's id is kept ("guest_id"); JsonRpcClient makes the id on
 * the first request and sends it in every meta block.
 */
class GuestInteractor @Inject constructor(val preferences: SharedPreferences)
