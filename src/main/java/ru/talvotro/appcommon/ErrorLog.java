/*
 * Logs throwables and messages to logcat and, outside debugging, saves throwables in the errors
 * store behind DataAccessManager. view() shows a dialog over the current activity whose buttons
 * clear, email or open the stored log. A long press on that dialog opens openURLDialog, which
 * switches the web-service URL and the language preference. saveErrorLog writes a device header
 * and every fetched error to a file on external storage, which open() and send() then hand to
 * other apps.
 */
package ru.talvotro.appcommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cybebex.datetime.ISO8601DateParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.infrastructure.DataAccessManager;
import ru.talvotro.appcommon.infrastructure.VersionManager;
import ru.talvotro.appcommon.persistence.Errors;

public class ErrorLog {

    /**
     * A null throwable is ignored. The tag is the context's class name, or null with no context.
     * Without a context nothing is stored. Static synchronization makes concurrent calls run one
     * at a time.
     */
    public static synchronized void log(Context context, Throwable t) {
        if (t != null) {
            String tag = context == null ? null : context.getClass().getName();
            Log.e(tag, t.getMessage(), t);
            if (Constants.Debug.ENABLED) {
                // While a debugger is attached the call fails loudly with only the message text,
                // and the error is not stored.
                throw new RuntimeException(t.getMessage());
            } else if (context != null) {
                try {
                    DataAccessManager.getDataAccess().getErrors().add(tag, t);
                } catch (Throwable errorWritingToLog) {
                }
            }
        }
    }

    public static synchronized void debug(Context context, Throwable t) {
        if (ru.talvotro.appcommon.Constants.Debug.ENABLED) {
            // Only active while debugging; a null throwable is logged as the text "(null)".
            debug(context, t == null ? "(null)" : t.toString());
        }
    }

    public static synchronized void debug(Context context, String text) {
        if (ru.talvotro.appcommon.Constants.Debug.ENABLED && text != null) {
            Log.d(context == null ? null : context.getClass().getName(), text);
        }
    }
    public static synchronized void info(Context context, String text) {
        // Unlike debug, this logs whether or not a debugger is attached.
        if (text != null) {
            Log.i(context == null ? null : context.getClass().getName(), text);
        }
    }
    
    public static void view() {
        final Activity context = App.getCurrentActivityContext();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.info, null);
        // Returning false leaves the long press unconsumed.
        v.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                openURLDialog();
                return false;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);
        builder.setTitle(VersionManager.getVersionName() + " Event Log");
        builder.setNegativeButton("Clear", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Calls delete() on the errors store; nothing is refreshed in the dialog.
                DataAccessManager.getDataAccess().getErrors().delete();
            }
        });
        builder.setPositiveButton("E-Mail", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                send();
            }
        });
        builder.setNeutralButton("View", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                open();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
    
    /**
     * The spinner shows the labels from test_environments, while the selected position indexes
     * environment_urls. The two arrays must therefore list the same environments in the same
     * order.
     */
    public static void openURLDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(App.getCurrentActivityContext());

        final String[] urls = App.getCurrentActivityContext().getResources().getStringArray(R.array.environment_urls);
        alert.setTitle("Web Service URL");
        
        View v = View.inflate(App.getCurrentActivityContext(), R.layout.include_webservice_url, null);
        final Spinner urlSpinner =  (Spinner)v.findViewById(R.id.service_url);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(App.getCurrentActivityContext(), R.array.test_environments, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
         adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the urlSpinner
        urlSpinner.setAdapter(adapter);
        TextView currentText = ((TextView)v.findViewById(R.id.current_environment));
        currentText.setText("Current Url: " + Constants.WebService.SEARCH_URI);
        // Selects the entry equal to the current environment. If several match, the last wins; if
        // none match, the spinner keeps its first item.
        for (int i = 0; i< urls.length; i++){
            if (urls[i].equals(Constants.WebService.ENVIRONMENT_URI)){
                urlSpinner.setSelection(i);
            }
        }

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
                // SEARCH_URI is rebuilt as environment plus suffix; the default environment plus
                // the default suffix gives exactly the default SEARCH_URI. The change lives only
                // in the static fields of this process.
                Constants.WebService.ENVIRONMENT_URI = urls[urlSpinner.getSelectedItemPosition()];
                 Constants.WebService.SEARCH_URI = Constants.WebService.ENVIRONMENT_URI + Constants.WebService.SEARCH_URI_SUFFIX;
                 CharSequence text = "Web Service URL Changed to "+ Constants.WebService.SEARCH_URI;
                 int duration = Toast.LENGTH_SHORT;

                 Toast toast = Toast.makeText(App.getCurrentActivityContext(), text, duration);
                 toast.show();
         }
        });


        alert.setNegativeButton("Toggle language", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
              Settings settings = new Settings();
              // The stored preference defaults to false, so the first toggle on a fresh install
              // stores true, meaning English.
              boolean currentLangIsEnglish = settings.getLanguagePreference();
              boolean languageIsEnglish;
              if (currentLangIsEnglish) {
                  languageIsEnglish = false;
              } else {
                  languageIsEnglish = true;
              }
              settings.setLanguagePreference(languageIsEnglish);
              CharSequence text =  new StringBuilder().append("Language Changed to ")
              .append(languageIsEnglish?"English":"Russian ").toString();
              int duration = Toast.LENGTH_SHORT;
              Toast toast = Toast.makeText(App.getCurrentActivityContext(), text, duration);
              toast.show();
          }
        });

        alert.setView(v);

        alert.show();

    }

    public static void open() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String mimeType = "text/plain";
        // saveErrorLog throws a RuntimeException on failure, in which case no viewer is started.
        intent.setDataAndType(Uri.fromFile(saveErrorLog()), mimeType);

        App.getCurrentActivityContext().startActivity(intent);
    }

    private static void send() {
        // Mails the freshly written log file to the app's support address.
        Helpers.sendEMail(App.getCurrentActivityContext(), App.getSupportEmail(), "Error Log", "Please can you examine the attached error log?", saveErrorLog());
    }

    /**
     * Writes to a fixed name in the external storage root, replacing the previous file each time.
     * Any failure is rethrown wrapped in a RuntimeException.
     */
    public static File saveErrorLog() {
        try {
            String fileName = App.str(R.string.app_display_name) + " Error Log.txt";
            File file = new File(Environment.getExternalStorageDirectory(), fileName);

            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                OutputStreamWriter writer = null;
                try {
                    writer = new OutputStreamWriter(outputStream);
                    writeErrorLog(writer);
                } finally {
                    if (writer != null) {
                        writer.close();
                    }
                }
            } finally {
                // Closing the writer already closes the stream; this outer close matters when
                // creating the writer failed.
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            return file;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static void writeDivider(OutputStreamWriter writer) throws IOException {
        String divider = "\n\n__________________________________________________________________________________\n\n";
        writer.write(divider);
    }

    /**
     * Writes the device header and a divider, then each fetched error, with dividers only between
     * entries. Returns true when at least one error was written; saveErrorLog ignores the result.
     */
    private static boolean writeErrorLog(OutputStreamWriter writer) throws IOException {
        boolean first = true;
        boolean logIsEmpty = true;

        Context context = App.getCurrentActivityContext().getBaseContext();

        writer.write("Application Version: ");
        writer.write(Helpers.getVersionName(context));

        writer.write("\nManufacturer: ");
        writer.write(Build.BRAND);

        writer.write("\nModel: ");
        writer.write(Build.MODEL);

        writer.write("\nAndroid SDK Version: ");
        // Converted to text because Writer.write(int) would write a single character instead of
        // the number.
        writer.write(Integer.valueOf(Build.VERSION.SDK_INT).toString());

        writer.write("\nSize: ");
        writer.write(Helpers.getScreenSize(context));

        writer.write("\nDensity: ");
        writer.write(Helpers.getScreenDensity(context));

        writeDivider(writer);

        for (Errors.Error error : DataAccessManager.getDataAccess().getErrors().fetch()) {
            logIsEmpty = false;

            if (first) {
                first = false;
            } else {
                writeDivider(writer);
            }
            writer.write("Date: ");
            // The stored date is formatted by ISO8601DateParser.getDate before writing.
            writer.write(ISO8601DateParser.getDate(error.date));

            writer.write("\n");
            writer.write("Tag: ");
            writer.write(error.tag);

            writer.write("\n");
            writer.write("ID: ");
            writer.write(error.id.toString());

            writer.write("\n");
            writer.write("\n");
            writer.write("Detail:");
            writer.write("\n");
            writer.write("\n");
            writer.write(error.detail);

        }
        if (logIsEmpty) {
            writer.write("The error log is empty.");
        }
        return !logIsEmpty;
    }
    
    /**
     * The shorthand overloads below use App.getContext(), so errors logged through them are stored
     * whenever no debugger is attached.
     */
    public static void log(Throwable err) {
        log(App.getContext(),err);
    }

    public static void debug(String str) {
        debug(App.getContext(),str);
    }
    
    public static void info(String msg) {
        info(App.getContext(),msg);
    }
    public static void info(String msg, Object... args){
        // The message is formatted with String.format, so a bad pattern or mismatched arguments
        // throw before anything is logged.
        info(String.format(msg, args));
    }

    public static void log(String msg) {
        // Null or empty messages are skipped. The tag is the package name, and unlike
        // log(Throwable) nothing is stored and nothing is rethrown.
        if(!TextUtils.isEmpty(msg))
            Log.e(App.getContext().getPackageName(), msg);
    }

}
