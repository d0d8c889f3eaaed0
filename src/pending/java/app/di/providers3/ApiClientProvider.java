/*
 * Assembles a new ClickstreamClient on each get() from six injected dependencies: the clickstream
 * API, device ID source, record storage, parameters provider, schedulers and build info. Every
 * dependency is pulled from its Provider at call time and null-checked. They are then passed to
 * the client constructor along with a fixed string argument.
 */
package app.di.providers3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.common.core.analytics.clickstream.ClickstreamApi;
import shared.common.core.analytics.clickstream.ClickstreamClient;
import shared.common.core.analytics.clickstream.ClickstreamParameters;
import app.clickstream.network.StatsdRecordStorage;
import shared.common.core.device.DeviceIdProvider;
import app.ui.res.BuildInfo;
import app.ui.res.Schedulers;

public final class ApiClientProvider implements Factory {
    public final Provider<ClickstreamApi> apiProvider;
    public final Provider<DeviceIdProvider> deviceIdProvider;
    public final Provider<StatsdRecordStorage<v1.a.a.e>> storageProvider;
    public final Provider<ClickstreamParameters.ParametersProvider> parametersProvider;
    public final Provider<Schedulers> schedulersProvider;
    public final Provider<BuildInfo> buildInfoProvider;

    public ApiClientProvider(Provider<ClickstreamApi> provider, Provider<DeviceIdProvider> provider2, Provider<StatsdRecordStorage<v1.a.a.e>> provider3, Provider<ClickstreamParameters.ParametersProvider> provider4, Provider<Schedulers> provider5, Provider<BuildInfo> provider6) {
        this.apiProvider = provider;
        this.deviceIdProvider = provider2;
        this.storageProvider = provider3;
        this.parametersProvider = provider4;
        this.schedulersProvider = provider5;
        this.buildInfoProvider = provider6;
    }

    /**
     * All six providers run before any value is checked, so a null from one does not stop later
     * providers from being called. The first null in check order then throws with its parameter
     * name.
     */
    public Object get() {
        ClickstreamApi api = this.apiProvider.get();
        DeviceIdProvider idProvider = this.deviceIdProvider.get();
        StatsdRecordStorage<v1.a.a.e> statsdRecordStorage = this.storageProvider.get();
        ClickstreamParameters.ParametersProvider parameters = this.parametersProvider.get();
        Schedulers schedulers = this.schedulersProvider.get();
        BuildInfo buildInfo = this.buildInfoProvider.get();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(idProvider, "deviceIdProvider");
        Intrinsics.checkNotNullParameter(statsdRecordStorage, "storage");
        Intrinsics.checkNotNullParameter(parameters, "parametersProvider");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");
        // The constructor order differs from the field order. The fixed string comes first, then
        // the device ID source, API, storage, schedulers, parameters and build info, so keep this
        // order when editing.
        ClickstreamClient client = new ClickstreamClient("155", idProvider, api, statsdRecordStorage, schedulers, parameters, buildInfo);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
