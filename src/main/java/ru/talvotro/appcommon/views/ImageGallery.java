/*
 * A Gallery subclass with no added behaviour; the one-argument constructor passes null attributes.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class ImageGallery extends Gallery {
    public ImageGallery(Context context) {
        this(context, null);
    }

    public ImageGallery(Context context, AttributeSet attribs) {
        super(context, attribs);
    }
}
