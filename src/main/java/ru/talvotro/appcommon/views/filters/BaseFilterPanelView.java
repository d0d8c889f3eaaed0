/*
 * Base LinearLayout for filter panels, holding a header TextView and an optional close listener. A
 * subclass inflates its own layout into itself, calls bindViews to find the header, and then sets
 * the header text. While attached, the panel registers itself as its own click listener with an
 * empty handler, so taps on its background are swallowed. notifyClose is the single path through
 * which subclasses ask the owner to close the panel.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;

public abstract class BaseFilterPanelView extends LinearLayout implements View.OnClickListener {

    private OnCloseFilterOptionsListener closeListener;
    private TextView headerView;

    public BaseFilterPanelView(Context context) {
        super(context);
    }

    public BaseFilterPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFilterPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set only while attached and cleared again on detach, so a detached panel keeps no
        // listener.
        setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // do nothing here
        // the panel consumes clicks so they don't reach the views behind it
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null disables
     * closing.
     */
    public void setOnCloseFilterOptionsListener(OnCloseFilterOptionsListener listener) {
        this.closeListener = listener;
    }

    /**
     * Does nothing if no listener has been set.
     */
    protected void notifyClose() {
        if (closeListener != null)
            closeListener.onClose();
    }

    /**
     * Subclasses override this and call super first; until it runs headerView is null and
     * setHeaderText would throw a NullPointerException.
     */
    protected void bindViews(View rootView) {
        headerView = (TextView) rootView.findViewById(AppResources.ResIds.filter_options_heading);
    }

    protected void setHeaderText(String text) {
        headerView.setText(text);
    }


    /**
     * Fired by notifyClose when a panel finishes its interaction, for example after a
     * single-choice pick or an editor action.
     */
    public interface OnCloseFilterOptionsListener {
        void onClose();
    }
}
