/*
 * Marker interface that adds nothing beyond what Scope declares.
 */
package app.di.providers3

import app.injection.Scope

interface SearchContract : Scope
