/*
 * A list row holding a label and an optional check button, both looked up once inflation finishes.
 * The check accessors tolerate a layout without the button, while setItemDescription requires the
 * label to be present.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;

public class FilterPanelListItemView extends LinearLayout {

    private TextView itemText;

    private CompoundButton checkBox;

    public FilterPanelListItemView(Context context) {
        super(context);
    }

    public FilterPanelListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterPanelListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both lookups return null if the inflated layout lacks the id. Only the button is
        // null-checked later.
        checkBox = (CompoundButton) findViewById(AppResources.ResIds.filter_item_button);
        itemText = (TextView) findViewById(AppResources.ResIds.filter_item_text);
    }

    /**
     * Reports false when the layout has no button.
     */
    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    /**
     * Ignored when the layout has no button.
     */
    public void setChecked(boolean checked) {
        if (checkBox != null)
            checkBox.setChecked(checked);
    }

    public void setItemDescription(String descriptionText) {
        itemText.setText(descriptionText);
    }
}
