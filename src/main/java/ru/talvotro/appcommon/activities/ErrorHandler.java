/*
 * Contract for code that receives a Throwable and reports a boolean outcome.
 */
package ru.talvotro.appcommon.activities;

public interface ErrorHandler
{
	boolean handleError(Throwable error);
}
