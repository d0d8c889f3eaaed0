/*
 * A vertical LinearLayout that wraps whatever children were declared for it in XML. After
 * inflation it takes those children out, adds a 10 dp dashed strip and a row holding the logo and
 * the version name, then puts the original children back below. The showLogo and showVersion
 * attributes, both defaulting to true, decide visibility; a hidden item is INVISIBLE, so it still
 * takes its space.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.VersionManager;

public class FooterView extends LinearLayout {

    private boolean mShowLogo;
    private boolean mShowVersion;

    public FooterView(Context context) {
        // Reads no attributes, so both flags stay false. The header is built only in
        // onFinishInflate, which the layout inflater calls and this constructor does not.
        super(context);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No default style is applied; recycle in the finally block returns the TypedArray even if
        // reading fails.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FooterView, 0, 0);
        try {
            mShowLogo = typedArray.getBoolean(R.styleable.FooterView_showLogo, true);
            mShowVersion = typedArray.getBoolean(R.styleable.FooterView_showVersion, true);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Resources resources = getResources();

        // Collect current view children
        setOrientation(LinearLayout.VERTICAL);
        // Children are copied out first, because removeAllViews empties the list being read.
        View[] currentViews = new View[getChildCount()];
        for (int i = 0; i < currentViews.length; i++) {
            currentViews[i] = getChildAt(i);
        }

        removeAllViews();

        // Lets children draw outside their own bounds.
        setClipChildren(false);
        setBackgroundColor(resources.getColor(R.color.bond_calculator_background));

        // Add dash to view
        LinearLayout dash = new LinearLayout(getContext());
        LinearLayout.LayoutParams dashParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPixel(10));
        dashParams.setMargins(0, 0, 0, 0);
        dash.setLayoutParams(dashParams);
        dash.setBackgroundResource(R.drawable.dash_image_repeat_x);
        addView(dash);

        // Add logo container to view
        LinearLayout logoContainer = new LinearLayout(getContext());
        logoContainer.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams logoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins of 60, 20, 80 and 30 dp, in the order left, top, right, bottom.
        logoParams.setMargins((int) ViewUtils.dpToPixel(60), (int) ViewUtils.dpToPixel(20), (int) ViewUtils.dpToPixel(80), (int) ViewUtils.dpToPixel(30));
        logoContainer.setLayoutParams(logoParams);

        ImageView logoImage = new ImageView(getContext());
        LinearLayout.LayoutParams logoImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the logo the row width left over after the version text; FIT_START draws
        // it from the start edge.
        logoImageParams.weight = 1;
        logoImage.setImageResource(R.drawable.logo);
        logoImage.setScaleType(ImageView.ScaleType.FIT_START);
        logoImage.setLayoutParams(logoImageParams);
        logoImage.setVisibility(mShowLogo ? View.VISIBLE : View.INVISIBLE);

        logoContainer.addView(logoImage);

        TextView versionNumber = new TextView(getContext());
        // Plain ViewGroup params; LinearLayout converts them on addView, with weight 0.
        versionNumber.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        versionNumber.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        versionNumber.setText(VersionManager.getVersionName());
        versionNumber.setVisibility(mShowVersion ? View.VISIBLE : View.INVISIBLE);

        logoContainer.addView(versionNumber);

        addView(logoContainer);

        // Add other views back to view
        for (int i = 0; i < currentViews.length; i++) {
            addView(currentViews[i]);
        }

        requestLayout();
    }
}
