/*
 * Provides a plain OkHttpClient with 30-second read and connect timeouts that prefers HTTP/2 and
 * falls back to HTTP/1.1.
 */
package app.clickstream.network;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.ui.res.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<BuildInfo> buildInfoProvider;

  public OkHttpClientFactory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  public static OkHttpClientFactory create(Provider<BuildInfo> buildInfoProvider) {
    return new OkHttpClientFactory(buildInfoProvider);
  }

  @Override
  public OkHttpClient get() {
    BuildInfo buildInfo = buildInfoProvider.get();
    // OkHttp rejects a protocols list that lacks HTTP_1_1, so it must stay. Listing HTTP_2 first
    // lets the connection negotiate h2 when the server offers it.
    OkHttpClient client = new OkHttpClient.Builder().readTimeout(30L, TimeUnit.SECONDS)
        .connectTimeout(30L, TimeUnit.SECONDS)
        .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1)).build();
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
