/*
 * Reports a throwable to Crashlytics and logcat through one lazily created shared instance,
 * leaving out timeouts, unknown hosts and refused connections by matching the class name. When a
 * context is passed it also starts Fabric if needed, writes the message to the console and hands
 * the error to ErrorHandler; without one, only the report and logcat output happen.
 */
package ru.talvotro.appcommon.infrastructure;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import ru.talvotro.appcommon.ErrorHandler;

public class ErrorLogger {

	private static ErrorLogger instance;

	private ErrorLogger(){
	}

	public static ErrorLogger getInstance(){
		if (instance == null)
			instance = new ErrorLogger();
		return instance;
	}

	public void logException(Throwable e){
		logExceptionWithContext(e, null);
	}

	public void logExceptionWithContext(Throwable e, Context context){
		// Fabric can only be started with a context, so a call without one relies on an earlier
		// start.
		if (!Fabric.isInitialized() && context != null) {
			Fabric.with(context, new Crashlytics());
		}

		String className = e.getClass().getCanonicalName();
		// network failures are not reported
		if (!className.contains("SocketTimeoutException") && !className.contains("UnknownHostException") && !className.contains("ConnectException")) {
			if (Fabric.isInitialized()) {
				Crashlytics.logException(e);
			}
			Log.e(className, "log: ", e);
			Log.d("Crashlytics", "Logged exception to Crashlytics");
		}

		if (context != null) {
			logToConsole(e.getMessage(), context, ConsoleLogType.Error);
			ErrorHandler.handle(context, e);
		}
	}

	public void logToConsole(String message, Context context, ConsoleLogType type){
		if (message == null) return;
		String tag = context == null ? null : context.getClass().getName();

		switch (type){
			case Debug:
                Log.d(tag, message);
                break;
			case Info:
				Log.i(tag, message);
				break;
            case Error:
                Log.e(tag, message);
		}
	}

	public enum ConsoleLogType {
		Debug, Info, Error
	}
}
