// Stand-in for Yandex MapKit's panorama NotFoundError: no panorama near the point.
package com.yandex.mapkit.places.panorama;

import com.yandex.runtime.Error;

public interface NotFoundError extends Error {
}
