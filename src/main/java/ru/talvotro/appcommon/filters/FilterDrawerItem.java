/*
 * Base binding for filter drawer rows. It holds a filter provider and an optional click action. It
 * inflates the layout given by the subclass's getViewId, or reuses a recycled view, and fills the
 * image and caption from the provider. Subclasses call this getView first, then bind their own
 * controls on the returned view.
 */
package ru.talvotro.appcommon.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.adapters.FiltersAdapter;
import ru.talvotro.appcommon.infrastructure.providers.filters.IFilterProvider;

abstract public class FilterDrawerItem implements FiltersAdapter.IFilterItem {


    private IFilterProvider mProvider;
    private Runnable mOnClickAction;
    public IFilterProvider getProvider() {
        return mProvider;
    }

    public Runnable getOnClickAction() {
        return mOnClickAction;
    }

    public FilterDrawerItem(final IFilterProvider provider) {
        // The one-argument form leaves the click action null, so callers must check it before
        // running it.
        this(provider, null);
    }

    public FilterDrawerItem(final IFilterProvider provider, final Runnable onClickAction) {
        mProvider = provider;
        mOnClickAction = onClickAction;
    }

    private ImageView mImage;
    private TextView mCaptionText;

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        // A recycled view is rebound instead of being inflated again. With attachToRoot false, a
        // new row is returned without being attached to parent.
        if (convertView == null) {
            view = inflater.inflate(getViewId(), parent, false);
        } else {
            view = convertView;
        }

        mImage = (ImageView) view.findViewById(R.id.filterImage);
        mCaptionText = (TextView) view.findViewById(R.id.captionText);

        // The image and caption views are optional, so layouts without them still bind.
        if (mImage != null) {
            mImage.setImageDrawable(mProvider.getImage());
        }

        if (mCaptionText != null) {
            mCaptionText.setText(mProvider.getCaption());
        }

        return view;
    }
}
