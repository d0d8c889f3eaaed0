/*
 * Builds the encrypted on-disk store for statsd records out of file storage, settings storage, a
 * record converter and a key provider. Each get() call resolves all four providers, checks each
 * result for null and returns a new EncryptedStorage every time.
 */
package app.statsd.di;

import com.fenrozo.android.analytics.statsd.StatsdRecord;

import app.clickstream.network.EncryptedStorage;
import app.clickstream.network.FileStorage;
import app.clickstream.network.SettingsStorage;
import app.clickstream.network.StorageConverter;
import app.ui.res.KeyProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdSettingsStorageFactory
implements Factory<EncryptedStorage<StatsdRecord>> {
    public final Provider<FileStorage> fileStorage;
    public final Provider<SettingsStorage> settingsStorage;
    public final Provider<StorageConverter<StatsdRecord>> storageConverter;
    public final Provider<KeyProvider> keyProvider;

    public StatsdSettingsStorageFactory(Provider<FileStorage> provider, Provider<SettingsStorage> provider2, Provider<StorageConverter<StatsdRecord>> provider3, Provider<KeyProvider> provider4) {
        this.fileStorage = provider;
        this.settingsStorage = provider2;
        this.storageConverter = provider3;
        this.keyProvider = provider4;
    }

    @Override
    public EncryptedStorage<StatsdRecord> get() {
        // All four providers are resolved before any check, so an exception from a provider stops
        // get() before the null checks run.
        FileStorage fileStorage = this.fileStorage.get();
        SettingsStorage settingsStorage = this.settingsStorage.get();
        StorageConverter<StatsdRecord> storageConverter = this.storageConverter.get();
        KeyProvider keyProvider = this.keyProvider.get();
        // A null value fails here and names the parameter, so no EncryptedStorage is built from
        // partial dependencies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileStorage, "fileStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageConverter, "storageConverter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyProvider, "keyProvider");
        // The argument order follows the EncryptedStorage constructor: file, settings, converter,
        // key provider.
        EncryptedStorage<StatsdRecord> encryptedStorage = new EncryptedStorage<>(fileStorage, settingsStorage, storageConverter, keyProvider);
        Preconditions.checkNotNull(encryptedStorage, "Cannot return null from a non-@Nullable @Provides method");
        return encryptedStorage;
    }

}
