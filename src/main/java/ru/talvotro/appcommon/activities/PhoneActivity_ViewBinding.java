/*
 * Binds a PhoneActivity's views from a source view. It looks up four required views, stores them
 * in the activity's fields, and attaches click handlers to two of them that call saveSearchClick
 * and closeSavedSearch. Those two views are also kept here so unbind can detach their listeners.
 * unbind then clears the activity's fields, and it may run only once.
 */
package ru.talvotro.appcommon.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.views.ToolTip;

public class PhoneActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
	 */
	private PhoneActivity target;

	/**
	 * Held only so unbind can remove the click listener it installed.
	 */
	private View saveSearchButtonView;

	private View savedSearchCloseView;

	@UiThread
	public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with an exception naming this description when the id is absent,
		// so a layout without the button cannot bind silently.
		view = Utils.findRequiredView(source, AppResources.ResIds.tab_save_button, "field 'mSaveSearchButton' and method 'saveSearchClick'");
		target.mSaveSearchButton = Utils.castView(view, AppResources.ResIds.tab_save_button, "field 'mSaveSearchButton'", Button.class);
		saveSearchButtonView = view;
		// DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one
		// tap calls saveSearchClick at most once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.saveSearchClick();
			}
		});
		view = Utils.findRequiredView(source, AppResources.ResIds.tab_phone_savedsearchview_close, "field 'mSavedSearchCloseButton' and method 'closeSavedSearch'");
		target.mSavedSearchCloseButton = Utils.castView(view, AppResources.ResIds.tab_phone_savedsearchview_close, "field 'mSavedSearchCloseButton'", ImageButton.class);
		savedSearchCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.closeSavedSearch();
			}
		});
		// Label and tooltip take no click handlers, so they need no stored view for unbind.
		target.mSavedSearchNameLabel = Utils.findRequiredViewAsType(source, AppResources.ResIds.phone_menu_saved_search_name, "field 'mSavedSearchNameLabel'", TextView.class);
		target.mSavedSearchTip = Utils.findRequiredViewAsType(source, AppResources.ResIds.save_search_tip, "field 'mSavedSearchTip'", ToolTip.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PhoneActivity target = this.target;
		// Reading into a local first lets a second unbind fail here before any field is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSaveSearchButton = null;
		target.mSavedSearchCloseButton = null;
		target.mSavedSearchNameLabel = null;
		target.mSavedSearchTip = null;

		// Listeners are removed so the detached views no longer reference the activity through the
		// anonymous handlers.
		saveSearchButtonView.setOnClickListener(null);
		saveSearchButtonView = null;
		savedSearchCloseView.setOnClickListener(null);
		savedSearchCloseView = null;
	}
}
