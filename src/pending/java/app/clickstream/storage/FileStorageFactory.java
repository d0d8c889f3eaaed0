/*
 * Provides a FileStorageImpl built from the injected BuildInfo. It constructs a new instance on
 * each get call and returns it without a null check.
 */
package app.clickstream.storage;

import javax.inject.Provider;

import app.ui.res.BuildInfo;
import dagger.internal.Factory;

public final class FileStorageFactory implements Factory {
  public final Provider<BuildInfo> buildInfoProvider;

  public FileStorageFactory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public Object get() {
    BuildInfo buildInfo = buildInfoProvider.get();
    return new FileStorageImpl(buildInfo);
  }
}
