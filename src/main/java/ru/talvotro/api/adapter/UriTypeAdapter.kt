package ru.talvotro.api.adapter

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Type adapter for [Uri] type
 */
class UriTypeAdapter : TypeAdapter<Uri>() {
  override fun write(out: JsonWriter, uri: Uri?) {
    // A null uri is written as a JSON null.
    if (uri == null) {
      out.nullValue()
    } else {
      out.value(uri.toString())
    }
  }

  override fun read(reader: JsonReader): Uri? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    return Uri.parse(reader.nextString())
  }
}
