package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * One named photo gallery of a development.
 */
@Serialize(namespace = "v12")
public class DevelopmentSection {
    @Serialize
    public String name;

    @Serialize
    public ImageGalleryType galleryType;

    @Serialize
    public ArrayList<PhotoInfo> photos;
}
