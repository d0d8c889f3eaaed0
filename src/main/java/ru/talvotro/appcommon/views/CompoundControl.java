/*
 * Base for LinearLayouts that inflate a layout into themselves. Each constructor runs doInit,
 * which records the hosting BaseActivity when there is one, inflates the subclass's getViewId
 * layout into this view and then calls the subclass's init. Because this happens inside the
 * superclass constructor, subclass field initializers have not yet run when getViewId and init are
 * called.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.activities.BaseActivity;

abstract public class CompoundControl extends LinearLayout {
    abstract protected int getViewId();
    abstract protected void init(Context context, AttributeSet attrs);

    public App getCustomApplication() {
        return getBaseActivity().getCustomApplication();
    }

    public BaseActivity getBaseActivity() {
        // Throws when the context was not a BaseActivity or when the view was built in edit mode.
        if (baseActivity == null)
            throw new RuntimeException("BaseActivity is not available in this context.");
        return baseActivity;
    }

    BaseActivity baseActivity;
    protected View view;

    public CompoundControl(Context context) {
        super(context);
        doInit(context, null);
    }

    public CompoundControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        doInit(context, attrs);
    }

    private void doInit(Context context, AttributeSet attrs) {
        // In edit mode (layout preview) the activity is never recorded, even if the context is
        // one.
        if (!isInEditMode() && context instanceof BaseActivity)
        {
            baseActivity = (BaseActivity)context;
        }
        view = inflate(context, getViewId(), this);
        init(context, attrs);
    }
}
