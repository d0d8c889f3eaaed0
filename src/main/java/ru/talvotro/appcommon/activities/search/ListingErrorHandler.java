/*
 * Decides whether a thrown error is a SOAP client fault reporting an invalid listing number or an
 * unavailable listing. handleError returns true only for those two faults and false for every
 * other throwable. Code and reason are lowercased with an English locale and searched for
 * substrings, so letter case and surrounding text do not matter.
 */
package ru.talvotro.appcommon.activities.search;

import com.cybebex.soap.ServiceClientSoapFaultException;

import java.util.Locale;

import ru.talvotro.appcommon.activities.ErrorHandler;

public class ListingErrorHandler implements ErrorHandler
{
    @Override
    public boolean handleError(Throwable exception)
    {
        if (exception instanceof ServiceClientSoapFaultException)
        {
            ServiceClientSoapFaultException soapFaultException = (ServiceClientSoapFaultException)exception;

            // A substring test, so a code of "soap:Client" lowercases to "soap:client" and
            // matches, and so does any longer code that contains it.
            if (soapFaultException.getCode().toLowerCase(Locale.ENGLISH).contains("soap:client"))
            {
                String reason = soapFaultException.getReason().toLowerCase(Locale.ENGLISH);
                if (isInvalidListingNumber(reason) || listingNotAvailable(reason))
                {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean listingNotAvailable(String reason)
    {
        return reason.contains("listing is not available");
    }

    private boolean isInvalidListingNumber(String reason)
    {
        return reason.contains("invalid listing number");
    }
}
