package app.base

import app.injection.a

/**
 * Common parent for components. It adds nothing to what it extends.
 */
interface BaseComponent : a
