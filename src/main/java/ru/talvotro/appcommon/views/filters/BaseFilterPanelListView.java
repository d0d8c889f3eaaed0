/*
 * Adds a list of filter options under the base panel's header. bindViews finds the ListView,
 * applies the subclass's choice mode and makes this panel the item-click handler. Each tap goes to
 * the subclass's onOptionSelected. In single-choice mode the panel then asks its close listener to
 * close. listView stays null until bindViews runs, so setOptionsAdapter must only be called after
 * it.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ru.talvotro.appcommon.AppResources;

public abstract class BaseFilterPanelListView extends BaseFilterPanelView implements AdapterView.OnItemClickListener {

    protected ListView listView;

    public BaseFilterPanelListView(Context context) {
        super(context);
    }

    public BaseFilterPanelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFilterPanelListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * The subclass records the selection before notifyClose runs, so whoever closes the panel
     * already sees the new value. Multiple-choice panels stay open after a tap.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onOptionSelected(view, position);

        if (getChoiceMode() == ListView.CHOICE_MODE_SINGLE)
            notifyClose();

    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // Calls super first so the header is bound too; the layout must contain a ListView with
        // this id or the cast fails.
        listView = (ListView) rootView.findViewById(AppResources.ResIds.filter_options_list);
        listView.setChoiceMode(getChoiceMode());
        listView.setOnItemClickListener(this);
    }

    protected void setOptionsAdapter(ArrayAdapter adapter) {
        listView.setAdapter(adapter);
    }


    /**
     * Receives the tapped row view and its adapter position; it must update the provider and the
     * row's shown state.
     */
    protected abstract void onOptionSelected(View view, int position);

    /**
     * Must be a ListView choice-mode constant; it is read both when the list is bound and on every
     * tap.
     */
    protected abstract int getChoiceMode();

}
