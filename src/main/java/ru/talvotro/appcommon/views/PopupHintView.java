/*
 * A frame holding a single text hint, shown inside a popup below an anchor view. toggle opens a
 * new popup when none is showing and closes the open one otherwise. The static getHintIcon builds
 * a 20 dp accent-tinted icon for use next to the hinted view.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.DeviceUtils;

public class PopupHintView extends FrameLayout {

    private TextView hintView;
    private PopupWindow popupWindow;

    public PopupHintView(final Context context) {
        super(context);
        init(context);
    }

    public PopupHintView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopupHintView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        // Inflating with attachToRoot true makes the info layout a child of this frame, so
        // hintView is found inside it.
        LayoutInflater.from(context).inflate(AppResources.LayoutIds.view_popup_info, this, true);

        this.hintView = (TextView) this.findViewById(AppResources.ResIds.info_text);
    }

    public void setHint(final String message) {
        hintView.setText(message);
    }

    public static Drawable getHintIcon(int res) {
        // 0 selects the default help icon.
        if (res == 0) {
            res = AppResources.ResDrawables.ic_help;
        }

        // Converting from dp keeps the icon at 20 dp on any density; setBounds gives the drawable
        // a size for callers that draw it without intrinsic bounds.
        final int ICON_SIZE = (int) DeviceUtils.dpToPx(20);

        Drawable icon = ContextCompat.getDrawable(App.getAppContext(), res);
        icon.setBounds(0, 0, ICON_SIZE, ICON_SIZE);
        CardAnimator.tint(icon, ContextCompat.getColor(App.getAppContext(), AppResources.ResColors.accent_colour));

        return icon;
    }

    public void toggle(final View anchor) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            final int popupWidth = (int) DeviceUtils.dpToPx(250);

            // A new PopupWindow is built on every open, with this same view as its content.
            popupWindow = new PopupWindow(this, popupWidth, LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            // Outside touchability together with a background drawable lets a tap outside dismiss
            // the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Puts the popup's right edge 30 dp past the anchor's right edge. At density 1 with a
            // 100 px anchor, x = 100 - 250 + 30 = -120, so the popup spans -120 to 130.
            int x = anchor.getWidth() - popupWidth + ((int) DeviceUtils.dpToPx(30));

            popupWindow.showAsDropDown(anchor, x, 0);
        }
    }
}
