/*
 * Creates a SocialInfoProvider by calling the module's factory method, which takes no inputs. Each
 * get() calls the module again, and a null result raises NullPointerException.
 */
package app.auth.activity;

import app.injection2.info.SocialInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProvider implements Factory<SocialInfoProvider> {
  public final AuthActivityModule moduleInstance;

  public SchedulerProvider(AuthActivityModule moduleInstance) {
    this.moduleInstance = moduleInstance;
  }

  @Override
  public SocialInfoProvider get() {
    SocialInfoProvider socialInfoProvider = moduleInstance.createSocialInfoProvider();
    Preconditions.checkNotNull(socialInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
    return socialInfoProvider;
  }
}
