/*
 * Groups component interfaces under Scope without adding any members of its own.
 */
package app.base

import app.injection.Scope

interface BaseComponent : Scope
