/*
 * Describes one listing photo with four URL strings, a caption and a flag for building images;
 * Listing keeps these in its Photos list. equals compares all six fields in declaration order and
 * returns false at the first one that differs.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class ListingImage {
	
	public ListingImage(){}

	public ListingImage(String originalUrl, String thumbnailUrl, String imageUrl, String midSizeImageUrl, String caption, boolean isBuildingImage){
		this.OriginalUrl = originalUrl;
		this.ThumbnailUrl = thumbnailUrl;
		this.ImageUrl = imageUrl;
		this.MidSizeImageUrl = midSizeImageUrl;
		this.Caption = caption;
		this.IsBuildingImage = isBuildingImage;
		
	}	
	

	@Serialize(nullStyle=NullStyle.NIL, order=0)
	public String OriginalUrl;

	@Serialize(nullStyle=NullStyle.NIL, order=1)
	public String ThumbnailUrl;

	@Serialize(nullStyle=NullStyle.NIL, order=2)
	public String ImageUrl;

	@Serialize(nullStyle=NullStyle.NIL, order=3)
	public String MidSizeImageUrl;

	@Serialize(nullStyle=NullStyle.NIL, order=4)
	public String Caption;

	/**
	 * IsBuildingImage is a primitive, so it defaults to false and carries no nullStyle, unlike the
	 * five strings above it.
	 */
	@Serialize(order=5)
	public boolean IsBuildingImage;
    
    @Override
	public boolean equals (Object object){

		if (this == object) return true;
    
        if (!(object instanceof ListingImage)) return false;
        
        // This is always false for this class as it stands, since its superclass is Object, so
        // super.equals is skipped.
        if(ListingImage.class.getSuperclass() != Object.class && !super.equals(object)) return false;        

        ListingImage o = (ListingImage)object;

        if (!EqualsUtil.areEqual(OriginalUrl, o.OriginalUrl)) return false;
        if (!EqualsUtil.areEqual(ThumbnailUrl, o.ThumbnailUrl)) return false;
        if (!EqualsUtil.areEqual(ImageUrl, o.ImageUrl)) return false;
        if (!EqualsUtil.areEqual(MidSizeImageUrl, o.MidSizeImageUrl)) return false;
        if (!EqualsUtil.areEqual(Caption, o.Caption)) return false;
        if (!EqualsUtil.areEqual(IsBuildingImage, o.IsBuildingImage)) return false;
        
        return true;

    }
}
