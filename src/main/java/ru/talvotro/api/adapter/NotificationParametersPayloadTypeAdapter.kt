/*
 * Gives the inherited PolymorphicTypeAdapter its table from string keys to
 * NotificationParametersPayload subclasses. The table holds one entry, "savedSearch" to
 * SavedSearch; it is built once per adapter instance, and getMapping returns it.
 */
package ru.talvotro.api.adapter

import com.common.core.api.json.adapter.PolymorphicTypeAdapter
import com.common.core.api.model.notification.NotificationParametersPayload
import ru.talvotro.api.entity.notification.SavedSearch

class NotificationParametersPayloadTypeAdapter : PolymorphicTypeAdapter<NotificationParametersPayload>() {
  private val mapping: Map<String, Class<out NotificationParametersPayload>> =
      mapOf("savedSearch" to SavedSearch::class.java)

  override fun getMapping(): Map<String, Class<out NotificationParametersPayload>> = mapping
}
