package app.device.serialization.json

import app.device.model.RequestParams
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes [RequestParams] as the JSON that its text holds, unquoted, and reads any JSON value back
 * as its text.
 */
class RawJsonAdapter : TypeAdapter<RequestParams>() {

    override fun write(out: JsonWriter, value: RequestParams?) {
        if (value == null) out.nullValue() else out.jsonValue(value.value)
    }

    override fun read(reader: JsonReader): RequestParams = RequestParams(JsonParser.parseReader(reader).toString())
}
