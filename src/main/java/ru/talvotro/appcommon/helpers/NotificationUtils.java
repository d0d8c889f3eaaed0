/*
 * Shows a toast unless the context is null or a finishing activity; any length other than LONG,
 * null included, gives a short toast.
 */
package ru.talvotro.appcommon.helpers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class NotificationUtils {

	public static void showToast(Context context, String text, ToastLength toastLength) {
		if (context == null || (context instanceof Activity && ((Activity)context).isFinishing())) return;
		int length = toastLength == ToastLength.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;

		Toast.makeText(context, text, length).show();
	}

	public enum ToastLength {
		LONG, SHORT
	}
}
