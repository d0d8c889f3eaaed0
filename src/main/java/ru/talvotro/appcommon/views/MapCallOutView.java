/*
 * Extends ListView; its only constructor is private and takes just a context.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.widget.ListView;

public class MapCallOutView extends ListView
{

    private MapCallOutView(Context context)
    {
        super(context);
    }

    public void showForMarker()
    {

    }
}
