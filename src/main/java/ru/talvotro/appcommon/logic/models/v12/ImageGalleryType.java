/*
 * Tells gallery kinds apart; ImageItem keeps the aspect ratio for FloorPlansGallery images.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "v12")
public enum ImageGalleryType {
    @Serialize
    DevelopmentGallery,
    @Serialize
    FloorPlansGallery
}
