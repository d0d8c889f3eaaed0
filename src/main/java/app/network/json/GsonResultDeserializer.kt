/*
 * Turns a JSON element into an object of the requested type by delegating to Gson.fromJson.
 */
package app.network.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type
import p1.c.a.s.a.a

open class GsonResultDeserializer(val gson: Gson) : a<JsonElement> {

    override fun a(type: Type, data: JsonElement): Any? {
        return gson.fromJson(data, type)
    }
}
