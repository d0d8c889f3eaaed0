/*
 * Holds the injected Android Resources as a public property behind the member-less
 * ResourceProvider type.
 */
package app.ui.resources

import android.content.res.Resources
import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(val resources: Resources) : ResourceProvider
