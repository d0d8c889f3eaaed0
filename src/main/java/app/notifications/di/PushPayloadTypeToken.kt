/*
 * Captures the generic PushPayload type as a Gson TypeToken through subclassing.
 */
package app.notifications.di

import com.google.gson.reflect.TypeToken
import core.push.model.PushPayload

class PushPayloadTypeToken : TypeToken<PushPayload>()
