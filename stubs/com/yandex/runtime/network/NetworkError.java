// Stand-in for Yandex runtime's NetworkError: a request could not reach the network.
package com.yandex.runtime.network;

import com.yandex.runtime.Error;

public interface NetworkError extends Error {
}
