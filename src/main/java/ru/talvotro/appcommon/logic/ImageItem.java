/*
 * Turns gallery and photo data into a flat list of displayable images, each with a URL, a key and
 * an AspectRatio, and carries them as Parcelables. fromGalleries expands each DevelopmentSection,
 * using its name as the key prefix, and chooses ScaleAndKeepRatio for floor-plan galleries and
 * Stretch otherwise. fromPhotos uses an empty prefix and Stretch. createItems yields at least one
 * item per source: a null or empty photo list becomes a single placeholder built from an all-empty
 * PhotoInfo.
 */
package ru.talvotro.appcommon.logic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.logic.models.v12.DevelopmentSection;
import ru.talvotro.appcommon.logic.models.v12.ImageGalleryType;
import ru.talvotro.appcommon.logic.models.v12.PhotoInfo;

public class ImageItem implements Parcelable {
    private AspectRatio aspectRatio;
    private String url;
    private String key;

    private ImageItem(String prefix, PhotoInfo photoInfo, AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;

        // Uses url, and falls back to fallbackUrl when url is null or empty.
        this.url = !StringUtils.isNullOrEmpty(photoInfo.url) ? photoInfo.url : photoInfo.fallbackUrl;

        // The key is the prefix alone, or prefix:id when the photo has an id; prefix "Plans" with
        // id "42" gives "Plans:42", while fromPhotos gives ":42".
        StringBuilder keyBuilder = new StringBuilder(prefix);
        if (!StringUtils.isNullOrEmpty(photoInfo.id)) {
            keyBuilder.append(":").append(photoInfo.id);
        }

        key = keyBuilder.toString();
    }

    public static ArrayList<ImageItem> fromGalleries(ArrayList<DevelopmentSection> galleries) {
        ArrayList<ImageItem> itemsList = new ArrayList<>();

        // Null or empty input yields an empty list here, unlike createItems, which adds a
        // placeholder.
        if (galleries == null || galleries.size() == 0) {
            return itemsList;
        }

        for (DevelopmentSection gallery: galleries) {
            itemsList.addAll(createItems(gallery.name, gallery.photos,
                    gallery.galleryType == ImageGalleryType.FloorPlansGallery ? AspectRatio.ScaleAndKeepRatio : AspectRatio.Stretch));
        }

        return itemsList;
    }

    public static ArrayList<ImageItem> fromPhotos(ArrayList<PhotoInfo> galleries) {
        return createItems("", galleries, AspectRatio.Stretch);
    }

    private static ArrayList<ImageItem> createItems(String baseKey, ArrayList<PhotoInfo> photoItems, AspectRatio aspectRatio) {
        ArrayList<ImageItem> itemsList = new ArrayList<>();

        if (photoItems != null && photoItems.size() != 0) {
            for (PhotoInfo photoInfo : photoItems) {
                itemsList.add(new ImageItem(baseKey, photoInfo, aspectRatio));
            }
        } else {
            itemsList.add(new ImageItem(baseKey, new PhotoInfo("", "", "","", "", false), aspectRatio));
        }

        return itemsList;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return !StringUtils.isNullOrEmpty(getUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.key);
        // An ordinal of -1 marks a null aspect ratio, and the Parcel constructor indexes values()
        // by this ordinal, so the order of the AspectRatio constants fixes how parcelled values
        // decode.
        dest.writeInt(this.aspectRatio == null ? -1 : this.aspectRatio.ordinal());
    }

    protected ImageItem(Parcel in) {
        this.url = in.readString();
        this.key = in.readString();
        int tmpAspectRatio = in.readInt();
        this.aspectRatio = tmpAspectRatio == -1 ? null : AspectRatio.values()[tmpAspectRatio];
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
