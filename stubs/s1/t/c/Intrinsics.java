// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the half-obfuscated name s1.t.c.Intrinsics (members as in j).
package s1.t.c;

public final class Intrinsics extends j {
}
