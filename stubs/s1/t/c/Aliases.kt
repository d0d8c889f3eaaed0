// Stand-ins for Kotlin runtime classes under their obfuscated names: s1.t.c.l is kotlin.jvm.internal.Lambda.
package s1.t.c

typealias l<R> = kotlin.jvm.internal.Lambda<R>
