/*
 * Exposes components as a map keyed by Scope subclasses, holding Scope values.
 */
package app.injection

public interface ComponentProvider {
    public val components: Map<Class<out Scope>, Scope>
}
