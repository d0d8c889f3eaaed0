/*
 * Connects the save-search dialog's layout to its fields and click handlers. The constructor looks
 * up each required view by ID and assigns the terms link, toolbar and name field. It puts
 * debouncing listeners on the terms link, save button and close image, and these call viewTerms,
 * saveSearch_click and close. unbind reverses everything once: it clears the fields and removes
 * the listeners.
 */
package ru.talvotro.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talvotro.appcommon.AppResources;

public final class SaveSearchDialogFragment_ViewBinding implements Unbinder {
  private SaveSearchDialogFragment target;

  /**
   * Views that carry listeners are kept so unbind can detach those listeners later.
   */
  private View termsLinkView;

  private View saveButtonView;

  private View closeView;

  @UiThread
  public SaveSearchDialogFragment_ViewBinding(final SaveSearchDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, AppResources.ResIds.saved_search_termsView, "field 'mTermsLink' and method 'viewTerms'");
    target.mTermsLink = Utils.castView(view, AppResources.ResIds.saved_search_termsView, "field 'mTermsLink'", TextView.class);
    termsLinkView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks, so one tap cannot run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewTerms();
      }
    });
    target.mToolbar=Utils.findRequiredViewAsType(source, AppResources.ResIds.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchName=Utils.findRequiredViewAsType(source, AppResources.ResIds.saveSearch_searchName, "field 'mSearchName'", EditText.class);
    view = Utils.findRequiredView(source, AppResources.ResIds.save_search_save_button, "method 'saveSearch_click'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveSearch_click();
      }
    });
    view = Utils.findRequiredView(source, AppResources.ResIds.close_image, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    SaveSearchDialogFragment target = this.target;
    // target is cleared first, so a second unbind fails instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTermsLink = null;
    target.mToolbar = null;
    target.mSearchName = null;

    // Removing the listeners stops the views from keeping the fragment reachable through their
    // click handlers.
    termsLinkView.setOnClickListener(null);
    termsLinkView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
