// Stand-in for Dagger's dagger.internal.Factory under its obfuscated name.
package q1.c;

public interface b<T> extends dagger.internal.Factory<T> {
}
