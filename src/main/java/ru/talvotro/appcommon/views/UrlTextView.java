package ru.talvotro.appcommon.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text view that holds a url. If the given text is empty then the view is hidden.
 * On click opens the url with an ACTION_VIEW intent
 */
public class UrlTextView extends AppCompatTextView implements View.OnClickListener {

    //region Constructor

    public UrlTextView(Context context) {
        super(context);
        init();
    }

    public UrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UrlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        setOnClickListener(this);
    }

    //endregion

    //region Variables

    private Uri uri;

    //endregion

    //region Public

    public void set(String text) {

        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.uri = Uri.parse(text);
        }
    }

    //endregion

    //region View.OnClickListener implementation

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW, this.uri);
        getContext().startActivity(intent);
    }

    //endregion
}
