/*
 * Implements the memberless OsVersionProvider and keeps the injected BuildInfo as a public
 * property.
 */
package app.inject.data.repo

import app.ui.res.BuildInfo
import javax.inject.Inject

class OsVersionProviderImpl @Inject constructor(
     val buildInfo: BuildInfo,
) : OsVersionProvider
