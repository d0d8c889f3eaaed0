/*
 * Builds the encrypted storage for Rule records by combining a file storage, a settings storage, a
 * Rule converter and a key provider into one EncryptedStorage. Each get call resolves all four
 * providers and constructs a new instance.
 */
package app.clickstream.di;

import javax.inject.Provider;

import app.clickstream.network.EncryptedStorage;
import app.clickstream.network.FileStorage;
import app.clickstream.network.SettingsStorage;
import app.clickstream.network.StorageConverter;
import app.ui.res.KeyProvider;
import app.settings.Rule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStorageFactory implements Factory {
  public final Provider<FileStorage> fileStorageProvider;

  public final Provider<SettingsStorage> settingsStorageProvider;

  public final Provider<StorageConverter<Rule>> converterProvider;

  /**
   * Despite its name, this field is the Dagger Provider. The KeyProvider itself is what its get
   * returns.
   */
  public final Provider<KeyProvider> keyProvider;

  public SettingsStorageFactory(Provider<FileStorage> fileStorageProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<StorageConverter<Rule>> converterProvider, Provider<KeyProvider> keyProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.converterProvider = converterProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public Object get() {
    FileStorage fileStorage = fileStorageProvider.get();
    SettingsStorage settingsStorage = settingsStorageProvider.get();
    StorageConverter<Rule> converter = converterProvider.get();
    // The KeyProvider is fetched on every call, so each EncryptedStorage receives whatever
    // instance that binding supplies at that time.
    KeyProvider keys = keyProvider.get();
    // Watch the argument order, which must stay file storage, settings storage, converter, keys.
    // The raw EncryptedStorage type means a wrong converter type would not be caught here.
    EncryptedStorage encryptedStorage = new EncryptedStorage<>(fileStorage, settingsStorage, converter, keys);
    Preconditions.checkNotNull(encryptedStorage, "Cannot return null from a non-@Nullable @Provides method");
    return encryptedStorage;
  }
}
