/*
 * Shows a settings dialog that picks the web service base URL from a spinner of preset
 * environments, or from a free-text field when the last spinner entry is chosen. `init` inflates
 * the layout, loads the URL array and spinner labels, and preselects the entry that matches the
 * saved environment. Selecting an entry either stores its URL or resets the field and switches the
 * view into edit mode. On Ok, `showSettingsDialog` turns the chosen environment into the full
 * service URL and persists it. Static fields cache the OneSignal tags and a debug-group flag for
 * the debug dialog.
 */
package ru.talvotro.appcommon.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.LanguageSettings;
import ru.talvotro.appcommon.ServiceUrlConfig;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.helpers.NotificationUtils;

/**
 * Keeps web service url
 */
public class UrlChooser extends FrameLayout implements AdapterView.OnItemSelectedListener {

    /**
     * Holds the OneSignal tags as a JSON string once the tags callback in `init` fires; until then
     * the debug dialog shows this placeholder.
     */
    private static String oneSignalTags = "Empty";
    /**
     * Static, so it is shared by every chooser and the static dialogs; the tags callback in `init`
     * sets it.
     */
    private static boolean debugGroupEnabled = false;

    private static void showToast(String msg) {
        NotificationUtils.showToast(App.getAppContext(), msg, NotificationUtils.ToastLength.LONG);
    }

    public UrlChooser(Context context) {
        super(context);
        init(context);
    }

    public UrlChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UrlChooser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater.from(context).inflate(AppResources.LayoutIds.include_webservice_url, this, true);

        // With org.json, `get` throws JSONException when the key is absent, so the flag ends up
        // true only when a debugGroup tag exists.
        OneSignal.getTags(
                new OneSignal.OSGetTagsHandler() {
                    @Override
                    public void tagsAvailable(JSONObject tags) {
                        try {
                            if (tags.get("debugGroup") != null)
                                UrlChooser.debugGroupEnabled = true;
                        } catch (JSONException e) {
                            debugGroupEnabled = false;
                        }
                        oneSignalTags = tags.toString();
                    }
                }
        );

        // The spinner labels come from a separate array. Position i in the spinner is assumed to
        // match `environmentUrls[i]`, and the last label is the custom-entry item.
        environmentUrls = context.getResources().getStringArray(AppResources.ArrayResourceIds.environment_urls);

        viewSwitcher = (ViewSwitcher) findViewById(AppResources.ResIds.switcher);

        serviceUrlSpinner = (Spinner) findViewById(AppResources.ResIds.service_url);
        environmentEdit = (EditText) findViewById(AppResources.ResIds.current_environment_edit);
        environmentText = (TextView) findViewById(AppResources.ResIds.current_environment_text);
        // Runs after both text views are found, because `setText` writes to both of them.
        resetEnvironment();

        environmentAdapter = ArrayAdapter.createFromResource(App.getAppContext(),
                AppResources.ArrayResourceIds.test_environments, android.R.layout.simple_spinner_item);
        environmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        serviceUrlSpinner.setAdapter(environmentAdapter);
        serviceUrlSpinner.setOnItemSelectedListener(this);

        // Needs the adapter already attached, since the fallback uses its item count.
        selectCurrentEnvironment();
    }

    private void selectCurrentEnvironment() {

        // Compares each preset URL with the saved environment. If none matches, the last entry is
        // selected, which puts the chooser in free-text editing.
        for (int i=0 ; i<environmentUrls.length ; i++) {
            if (environmentUrls[i].equals(ServiceUrlConfig.WebService.environment)) {
                serviceUrlSpinner.setSelection(i);
                return;
            }
        }

        serviceUrlSpinner.setSelection(environmentAdapter.getCount() - 1);
    }

    /**
     * Returns the URL cached by a preset selection. After a reset the cache is null, so the typed
     * text is read here and cached on the first call.
     */
    public String getEnvironmentUri() {

        if (environmentUri == null) {
            environmentUri = environmentEdit.getText().toString();
        }

        return environmentUri;
    }

    // AdapterView.OnItemSelectedListener implementation

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {

        // The last position is the custom entry. With four items, position 3 resets the field and
        // shows the editor, while positions 0 to 2 take `environmentUrls[0]` to `[2]`.
        if (position == environmentAdapter.getCount() - 1) {
            resetEnvironment();
            toggleView(true);
        } else {
            environmentUri = environmentUrls[position];
            // Also leaves edit mode, so a preset URL is shown read-only.
            setSelection(environmentUri);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Puts the saved environment back into the edit field when the selection is cleared.
        environmentEdit.setText(ServiceUrlConfig.WebService.environment);
    }

    private void setSelection(String url) {

        setText(url);
        toggleView(false);
    }

    /**
     * The switcher alternates between its two children on each `showNext`, so the flag makes sure
     * a flip happens only when the mode actually changes. It starts as false, meaning the
     * read-only view.
     */
    private void toggleView(boolean editing) {

        if (this.editing != editing) {

            viewSwitcher.showNext();
            this.editing = editing;
        }
    }

    private void resetEnvironment() {

        // Clearing the cache makes `getEnvironmentUri` read whatever the user types later.
        environmentUri = null;
        setText(ServiceUrlConfig.WebService.environment);
    }

    private void setText(String url) {

        environmentText.setText(url);
        environmentEdit.setText(url);
    }

    //region Variables

    private ViewSwitcher viewSwitcher;
    private Spinner serviceUrlSpinner;
    private EditText environmentEdit;
    private TextView environmentText;
    private String[] environmentUrls;
    private ArrayAdapter<CharSequence> environmentAdapter;

    private boolean editing;
    private String environmentUri;

    //endregion
    public static void showSettingsDialog() {

        // The chooser view uses the application context, while the dialog below needs the current
        // activity's context to be shown.
        final UrlChooser chooser = new UrlChooser(App.getAppContext());

        android.app.AlertDialog.Builder builder =
                new android.app.AlertDialog.Builder(App.getCurrentActivityContext());
        builder.setTitle("Web Service URL");
        builder.setView(chooser);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ServiceUrlConfig.WebService.environment = chooser.getEnvironmentUri();
                // The full URL is the environment plus a fixed suffix. For example, base B and
                // suffix S give BS, and that string is both saved under "ServiceUrl" and shown in
                // the toast.
                ServiceUrlConfig.WebService.url = ServiceUrlConfig.WebService.environment + ServiceUrlConfig.WebService.suffix;
                App.savePreference("ServiceUrl", ServiceUrlConfig.WebService.url);
                showToast("Web Service URL Changed to " + ServiceUrlConfig.WebService.url);
            }
        });

        // The Language button exists only for a logged-in user. The click handler checks login
        // again, and also requires the email to contain a fixed substring.
        if (AuthManager.getInstance().isLoggedIn()){
            builder.setNegativeButton("Language", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (AuthManager.getInstance().isLoggedIn() &&  AuthManager.getInstance().getUserEmail().contains("company.example")) {
                        LanguageSettings languageSettings = new LanguageSettings();
                        // Flips the current setting: English becomes Russian and the other way
                        // round. The toast reports the new value.
                        boolean switchLanguage = !languageSettings.isEnglish();
                        languageSettings.setEnglish(switchLanguage);
                        showToast("Language Changed to " + (switchLanguage ? "English" : "Russian "));
                    } else {
                        showToast("Sorry you are not allowed to change the Language");
                    }
                }
            });
        }

        if (debugGroupEnabled) {
        }

        builder.setNeutralButton("Debug", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                showDebugDialog();
            }
        });

        builder.show();
    }

    /**
     * Shows the cached tag string, so it is accurate only after the OneSignal callback from some
     * chooser's `init` has run.
     */
    public static void showDebugDialog() {
        android.support.v7.app.AlertDialog.Builder builder =
                new android.support.v7.app.AlertDialog.Builder(App.getCurrentActivityContext());
        builder.setTitle("Web Service URL");
        builder.setMessage("OneSignal Tags \n" + oneSignalTags);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        // The button label follows the flag when the dialog is built. The click handlers read the
        // flag again when clicked, sending the debugGroup tag if it is unset or deleting it if it
        // is set, and store the matching preference.
        if (debugGroupEnabled)
            builder.setNeutralButton("Disable Debug", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (!debugGroupEnabled) {
                        OneSignal.sendTag("debugGroup", "true");
                        showToast("Debug Group Enabled");
                        App.savePreference("TalvotroDebugGroup", true);
                    } else {
                        OneSignal.deleteTag("debugGroup");
                        showToast("Debug Group Disabled");
                        App.savePreference("TalvotroDebugGroup", false);
                    }
                }
            });
        else {
            builder.setNeutralButton("Enable Debug", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (!debugGroupEnabled) {
                        OneSignal.sendTag("debugGroup", "true");
                        showToast("Debug Group Enabled");
                        App.savePreference("TalvotroDebugGroup", true);
                    } else {
                        OneSignal.deleteTag("debugGroup");
                        showToast("Debug Group Disabled");
                        App.savePreference("TalvotroDebugGroup", false);
                    }
                }
            });
        }
        builder.show();
    }
}
