/*
 * Adapts ICellData items so that each cell builds its own view and supplies its own view type.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;

/**
 * Renders {@link ICellData} items into views and animates items
 * that appear below the last animated position.
 */

public class ResultsAdapter extends ArrayAdapter<ICellData> {
	private ArrayList<ICellData> mItems;
    private int mLastPosition;

	public void resetLastPosition() {
		// After a reset, positions 0 to 10 never animate; the first position that can is 11.
		mLastPosition = 10;
	}

	public ResultsAdapter(Context context, int textViewResourceId, ArrayList<ICellData> listings) {
		super(context, textViewResourceId, listings);
		mItems = listings;
		resetLastPosition();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ICellData listingData = getItem(position);

		View resultItem = listingData.getView(position, convertView, parent);
				
		// mLastPosition only grows between resets, so scrolling back does not replay the slide;
		// for example, after position 14 animates, positions 11 to 14 stay still.
		if (position > mLastPosition && Helpers.hasHoneycomb())
		{
			Animation animation = AnimationUtils.loadAnimation(resultItem.getContext(),
					R.anim.slide_from_bottom);
			animation.setDuration(500);
			resultItem.startAnimation(animation);
			mLastPosition = position;
		}
		return resultItem;		
	}
	

	@Override
	public int getViewTypeCount() {
		return ResultAdapterDataType.values().length;
	}
	
	@Override
	public int getItemViewType(int position) {
		// ArrayAdapter needs types from 0 to getViewTypeCount() - 1, which the values 0, 1 and 2
		// of the three constants meet.
		return mItems.get(position).getResultType().getValue();
	}


}
