package app.inject.data.repo

import javax.inject.Inject

class PlatformProviderImpl @Inject constructor() : PlatformProvider {
     /**
      * A fixed constant, the same for every instance.
      */
     override val platform = "android"
}
