// Stand-in for Gson's JsonElement under its obfuscated name (p).
package p1.i.d

typealias p = com.google.gson.JsonElement
