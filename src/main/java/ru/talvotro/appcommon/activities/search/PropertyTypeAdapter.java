/*
 * Adapts a list of property types to a string list adapter, showing each entry by its name(). An
 * empty list appears as a single placeholder row holding the no-results text.
 */
package ru.talvotro.appcommon.activities.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.PropertyType;

public class PropertyTypeAdapter extends ArrayAdapter<String>
{
    ArrayList<PropertyType> propertyTypeList = null;

    public PropertyTypeAdapter(Context context, int textViewResourceId, ArrayList<PropertyType> _values)
    {
        super(context, textViewResourceId);

        this.propertyTypeList = _values;

        LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        // An empty list still reports one row so the no-results text can be shown; 0 types gives a
        // count of 1, and 3 types gives 3.
        return propertyTypeList.size() == 0 ? 1 : propertyTypeList.size();
    }

    @Override
    public String getItem(int idx)
    {
        // While the list is empty, every index returns the placeholder text, since getCount
        // reports that one row.
        if (propertyTypeList.size() == 0)
        {
            return getContext().getString(R.string.no_results);
        }
        else if (-1 < idx && idx < propertyTypeList.size())
        {
            PropertyType propertyType = propertyTypeList.get(idx);
            return propertyType.name();
        }
        else
        {
            return null;
        }
    }
}
