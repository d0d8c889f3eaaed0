/*
 * Shows a full-screen dialog that names and saves a listing search, either as a new search or as
 * an edit of an existing saved search. Callers pass the criteria in through setCriteria or
 * setSavedSearch. The presenter comes from the base class through getPresenter, and setupViews and
 * setSearchName fill the fields. A save click checks that the name is not empty and, for new
 * searches, that it is free. It then asks the presenter to save and posts a SaveSearchResultEvent
 * with a message. After a successful save it also posts SavedSearchSyncedEvent and starts the sync
 * service. The activity's action bar is hidden while the dialog is attached.
 */
package ru.talvotro.view.impl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.TermsOfUseActivity;
import ru.talvotro.appcommon.events.SaveSearchResultEvent;
import ru.talvotro.appcommon.events.SavedSearchSyncedEvent;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.OrderType;
import ru.talvotro.appcommon.service.SavedSearchSyncService;
import ru.talvotro.di.AppComponent;
import ru.talvotro.di.SaveSearchComponentBuilder;
import ru.talvotro.di.SaveSearchModule;
import ru.talvotro.presenter.SaveSearchPresenter;
import ru.talvotro.presenter.loader.PresenterHolder;
import ru.talvotro.view.SaveSearchView;

public final class SaveSearchDialogFragment extends BaseDialogFragment<SaveSearchPresenter, SaveSearchView> implements SaveSearchView {

    PresenterHolder<SaveSearchPresenter> presenterHolder;
    @BindView(AppResources.ResIds.saved_search_termsView)
    TextView mTermsLink;
    @BindView(AppResources.ResIds.toolbar)
    protected Toolbar mToolbar;
    @BindView(AppResources.ResIds.saveSearch_searchName)
    protected EditText mSearchName;
    /**
     * Null or 0 means the search is new. Any other value marks an edit, which skips the name check
     * on save.
     */
    Long savedSearchId;
    String searchName;
    /**
     * Default criteria used until setCriteria or setSavedSearch replaces them.
     */
    ListingSearchCriteria criteria = SearchCriteriaProvider.getInstance().createNewListingSearchCriteria();
    /**
     * Closes the dialog from the toolbar's navigation icon. It is set in onResume and removed in
     * onPause.
     */
    private View.OnClickListener navigationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    /**
     * The passed object is stored, not copied, so forcing its Order to Default also changes the
     * caller's criteria.
     */
    public void setCriteria(ListingSearchCriteria criteria) {
        this.criteria = criteria;
        this.criteria.Order = OrderType.Default;
    }

    /**
     * Edit mode: keeps the id and name and builds new criteria from the stored criteria and region
     * criteria with Newest order. The call is forwarded to the presenter only if it has already
     * loaded.
     */
    public void setSavedSearch(SavedSearch savedSearch) {
        savedSearchId = savedSearch.id;
        searchName = savedSearch.name;
        this.criteria = new ListingSearchCriteria(savedSearch.criteria,
                savedSearch.regionCriteria,
                OrderType.Newest);
        if (presenter != null)
            presenter.setSavedSearch(savedSearch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.ResStyles.Theme_Talvotro_Light_fullscreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(AppResources.LayoutIds.fragment_save_search_dialog, container, false);
        // The binding is kept in the inherited unbinder field so the bound views and click
        // listeners can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds the save-search component from the app component and a new module, then injects
        // into this fragment's fields.
        SaveSearchComponentBuilder.builder()
                .appComponent(appComponent)
                .saveSearchModule(new SaveSearchModule())
                .build()
                .inject(this);
    }

    @Override
    protected
    @NonNull
    PresenterHolder<SaveSearchPresenter> getPresenter() {
        return presenterHolder;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog window exists by onStart. Stretching it to match the parent in both
        // directions gives the full-screen layout.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mToolbar.setNavigationOnClickListener(navigationListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        mToolbar.setNavigationOnClickListener(null);
        try {
            // Pausing, for example leaving the app, always dismisses the dialog. Failures are
            // logged and not rethrown, so onPause still completes.
            close();
        } catch (Exception e) {
            ErrorLogger.getInstance().logException(e);
            Log.d("Saved Search", "onDetach: ", e);
        }
    }

    @Override
    public void setupViews() {
        StringBuilder sb = new StringBuilder(getString(AppResources.ResStrings.saved_search_terms_text)).append(" ").append(getString(AppResources.ResStrings.saved_search_terms_link));
        // The +1 skips the space appended between the two strings. With a 5-character text and a
        // 5-character link, the string has 11 characters, start is 6 and stop is 11, so only the
        // link is coloured.
        int start = getString(AppResources.ResStrings.saved_search_terms_text).length() + 1;
        int stop = getString(AppResources.ResStrings.saved_search_terms_link).length() + start;
        // Pre-fills the name when editing. An empty or null name leaves the field as it is.
        if (!StringUtils.isEmpty(searchName)) {
            mSearchName.setText(searchName);
        }
        // Only the link part of the terms text is coloured
        Spannable text = new SpannableString(sb.toString());
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), AppResources.ResColors.blue)), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermsLink.setText(text);
    }

    @Override
    public void setSearchName(String name) {
        this.searchName = name;
        // The stored name always changes, but only a non-empty name overwrites the text field.
        if (!StringUtils.isEmpty(this.searchName)) {
            mSearchName.setText(this.searchName);
        }
    }

    @Override
    public String getSearchName() {
        return this.searchName;
    }

    @Override
    public ListingSearchCriteria getCriteria() {
        return this.criteria;
    }

    @OnClick(AppResources.ResIds.saved_search_termsView)
    void viewTerms() {
        TermsOfUseActivity.launch(getActivity());
    }

    @OnClick(AppResources.ResIds.save_search_save_button)
    void saveSearch_click() {
        if (presenter != null) {
            // Validates the text typed in the field, not the searchName field. An empty entry
            // shows an error and saves nothing.
            if (mSearchName.getText().toString().isEmpty()) {
                mSearchName.setError(getText(AppResources.ResStrings.saved_search_empty_text));
            } else {
                mSearchName.setError(null);
                // Falls back to fresh default criteria so saveSearch never receives null.
                if (criteria == null) {
                    criteria = SearchCriteriaProvider.getInstance().createNewListingSearchCriteria();
                }
                SaveSearchResultEvent event = new SaveSearchResultEvent();
                // The name check only applies to searches that have not been saved yet
                if (savedSearchId != null && savedSearchId != 0
                        || presenter.isNameAvailable(0L, mSearchName.getText().toString(), null)) {
                    // A false result from saveSearch posts the message from
                    // saved_search_search_limit50 instead of the saved message. No sync is started
                    // then.
                    if (presenter.saveSearch(savedSearchId, mSearchName.getText().toString(), criteria)) {
                        // Tells subscribers such as SavedSearchesFragment to reload their list.
                        EventBus.getDefault().post(new SavedSearchSyncedEvent());
                        event.message = getText(AppResources.ResStrings.saved_search_search_saved).toString();
                        SavedSearchSyncService.startSync(getContext());
                    } else {
                        event.message = getText(AppResources.ResStrings.saved_search_search_limit50).toString();
                    }
                    // The result event is posted in both outcomes, then the dialog closes.
                    EventBus.getDefault().post(event);
                    dismissAllowingStateLoss();
                } else {
                    // Name taken: the dialog stays open, showing the error on the name field.
                    mSearchName.setError(getText(AppResources.ResStrings.saved_search_name_already_exist));
                }
            }
        }
    }

    @OnClick(AppResources.ResIds.close_image)
    void close() {
        // Allows state loss because this also runs from onPause, which can happen after the state
        // is saved.
        dismissAllowingStateLoss();
    }
}
