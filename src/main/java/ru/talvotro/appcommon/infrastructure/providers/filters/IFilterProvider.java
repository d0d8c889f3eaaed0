/*
 * Contract between the filter form and each filter. A filter exposes its options, their labels and
 * the current selection by index, accepts selection changes by index, and reports which form
 * states show it and whether it applies to the current criteria.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import ru.talvotro.appcommon.logic.FilterState;

public interface IFilterProvider<T> {
    void setIndexSelected(int index, Boolean selected);

    boolean isIndexSelected(int i);

    void refresh();

    void clearIrrelevantCriteria();

    boolean getIsRelevant();

    FilterState[] getRelevantFilterStates();

    void valueChanged();

    boolean getAllowMultiSelect();

    String getDisplay();

    String getDisplayValue(int index);

    List<T> getOptions();

    int getOptionsCount();

    int getSelectedIndex();

    ArrayList<Integer> getSelectedIndices();

    String getCaption();

    void setCaption(String caption);

    Drawable getImage();
}
