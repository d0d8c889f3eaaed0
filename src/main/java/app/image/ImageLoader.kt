/*
 * Declares an empty marker type. ImageRequest.Builder.load casts any instance to ImageViewTarget.
 */
package app.image

interface ImageLoader
