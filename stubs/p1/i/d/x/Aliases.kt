// Stand-in for Gson's @SerializedName under its obfuscated name (c): the real annotation, so Gson sees it.
package p1.i.d.x

typealias c = com.google.gson.annotations.SerializedName
