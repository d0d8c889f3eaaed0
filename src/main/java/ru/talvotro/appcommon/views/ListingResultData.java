/*
 * Wraps one listing summary as a cell for the result adapter: it reports the LISTING_RESULT type
 * and binds the summary to a reused or newly inflated ListingResult card.
 */
package ru.talvotro.appcommon.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.adapters.ICellData;
import ru.talvotro.appcommon.infrastructure.adapters.ResultAdapterDataType;
import ru.talvotro.appcommon.logic.LocalListingSummary;

public class ListingResultData implements ICellData {
    public LocalListingSummary listingSummary;

    public ListingResultData(LocalListingSummary listingSummary)
    {
        this.listingSummary = listingSummary;
    }

    public ResultAdapterDataType getResultType()
    {
        return ResultAdapterDataType.LISTING_RESULT;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        ListingResult view = (ListingResult)ViewUtils.getReuseableView(convertView, parent, R.layout.view_listingresult);
        view.setListingSummary(listingSummary);

        // The parent must be a ListView. The card's highlight is reset from the list's checked
        // state for this position on every bind, so a reused card never keeps another row's
        // highlight.
        view.setChecked(((ListView) parent).isItemChecked(position));

        return view;
    }
}
