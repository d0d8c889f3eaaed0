// Stand-in for the maker's numbered clickstream event (obfuscated p1.c.a.i.k.a.c): the event's number in the
// clickstream schema, its schema version and its fields.
package p1.c.a.i.k.a

open class c(
    val name: Int,
    val type: Int,
    val metadata: Map<String, Any?>
)
