/*
 * Scope marker for the complaint feature that adds nothing to app.injection.Scope.
 */
package app.complain.di

interface ComplainComponent : app.injection.Scope
