/*
 * Lets each list cell build its own view and report its view type.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface ICellData {
    View getView(int position, View convertView, ViewGroup parent);

    ResultAdapterDataType getResultType();
}
