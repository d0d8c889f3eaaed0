package ru.talvotro.appcommon.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One row of a key-value card: a key, a value, or both side by side. A row with a hint shows it
 * when tapped.
 */
public class KeyValueRow extends LinearLayout {
    private final TextView keyText;
    private final TextView valueText;

    public KeyValueRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        keyText = new TextView(context);
        valueText = new TextView(context);
        addView(keyText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public static KeyValueRow create(Context context) {
        return new KeyValueRow(context);
    }

    public void setRow(String key) {
        keyText.setText(key);
        valueText.setVisibility(GONE);
    }

    /**
     * A value alone takes the whole row.
     */
    public void setRow(String value, boolean valueOnly) {
        keyText.setVisibility(valueOnly ? GONE : VISIBLE);
        valueText.setText(value);
    }

    public void setRow(String key, String value) {
        keyText.setText(key);
        valueText.setText(value);
    }

    public void setHint(final String hint) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), hint, Toast.LENGTH_LONG).show();
            }
        });
    }
}
