/*
 * Two kinds of image gallery, serialized as enum constants in the service namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum ImageGalleryType {

	// <summary>Development gallery</summary>
	@Serialize
	DevelopmentGallery,

	// <summary>Floor plans gallery</summary>
	@Serialize
	FloorPlansGallery
}
