// Stand-in for androidx.collection.ArrayMap under its obfuscated name.
package n1.e

typealias a<K, V> = androidx.collection.ArrayMap<K, V>
