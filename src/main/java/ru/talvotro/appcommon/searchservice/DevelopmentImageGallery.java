/*
 * Holds one named group of listing images with a gallery type for the XML serializer, and compares
 * two groups field by field.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class DevelopmentImageGallery {
	public DevelopmentImageGallery() {
		super();
	}

	
	
	/**
	 * Stores the images list as given, not copied; a null imageGalleryType replaces the
	 * DevelopmentGallery default with null.
	 */
	public DevelopmentImageGallery(ImageGalleryType imageGalleryType,
			ArrayList<ListingImage> images, String name) {
		super();
		this.ImageGalleryType_2 = imageGalleryType;
		this.Images = images;
		this.Name = name;
	}



	/**
	 * Starts as DevelopmentGallery, so a gallery built with the no-argument constructor has a type
	 * even if it is never set.
	 */
	@Serialize(order = 0)
	public ImageGalleryType ImageGalleryType_2 = ImageGalleryType.DevelopmentGallery;

	@Serialize(itemName="ListingImage", itemNamespace="https://services.talvotro.ru/Mobile/v13", itemType = ListingImage.class, nullStyle = NullStyle.NIL, order = 1)
	public ArrayList<ListingImage> Images;

	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public String Name;

	
	
	/**
	 * The same instance gives true and null or another class gives false; otherwise type, images
	 * and name are compared in that order, and the first mismatch gives false.
	 */
	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}
			if (!(that instanceof DevelopmentImageGallery)) {
				result = false;
				break;
			}

			if ((DevelopmentImageGallery.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			DevelopmentImageGallery other = (DevelopmentImageGallery) that;

							
			if (!EqualsUtil.areEqual(this.ImageGalleryType_2, other.ImageGalleryType_2)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Images, other.Images)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Name, other.Name)) {
				result = false;
				break;
			}
		} while (false);

		return result;
	}
}
