// Stand-in for Dagger's MembersInjector under its obfuscated name; its one implementer injects nothing and nothing calls it.
package q1;

public interface b<T> {
}
