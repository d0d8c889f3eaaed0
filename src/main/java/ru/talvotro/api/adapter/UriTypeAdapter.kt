package ru.talvotro.api.adapter

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Type adapter for [Uri] type
 */
class UriTypeAdapter : TypeAdapter<Uri>() {
  override fun write(out: JsonWriter, uri: Uri?) {
    // The string template turns a null uri into the text "null", not a JSON null.
    out.value("$uri")
  }

  override fun read(reader: JsonReader): Uri {
    return Uri.parse(reader.nextString())
  }
}
