// Stand-in for Dagger's dagger.internal.Factory under the half-obfuscated name q1.c.Factory.
package q1.c;

public interface Factory<T> extends b<T> {
}
