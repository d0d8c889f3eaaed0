/*
 * Carries one photo's id, its URLs by size and whether it shows the building, each field
 * serialized in the v12 namespace; the empty constructor leaves every field unset.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * One photo in its sizes. fallbackUrl is the original upload, shown when url is empty.
 */
@Serialize(namespace = "v12")
public class PhotoInfo {
    @Serialize
    public String id;

    @Serialize
    public String url;

    @Serialize
    public String smallUrl;

    @Serialize
    public String mediumUrl;

    @Serialize
    public String largeUrl;

    @Serialize
    public String fallbackUrl;

    @Serialize
    public boolean buildingImage;

    public PhotoInfo() { }

    public PhotoInfo(String id, String url, String smallUrl, String mediumUrl, String largeUrl, boolean buildingImage) {
        this.id = id;
        this.url = url;
        this.smallUrl = smallUrl;
        this.mediumUrl = mediumUrl;
        this.largeUrl = largeUrl;
        // The constructor takes no fallback argument, so fallbackUrl is filled with largeUrl.
        this.fallbackUrl = largeUrl;
        this.buildingImage = buildingImage;
    }
}
