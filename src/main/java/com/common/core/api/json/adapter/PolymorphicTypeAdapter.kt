package com.common.core.api.json.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads an object as the subtype that its "type" member names in getMapping(); an unknown type
 * reads as null.
 */
abstract class PolymorphicTypeAdapter<T> : JsonDeserializer<T> {

    abstract fun getMapping(): Map<String, Class<out T>>

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        val type = json.asJsonObject.get("type")?.asString
        return getMapping()[type]?.let { context.deserialize<T>(json, it) }
    }
}
