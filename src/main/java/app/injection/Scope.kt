/*
 * Member-free interface that types the keys and values of ComponentProvider.components.
 */
package app.injection

public interface Scope
