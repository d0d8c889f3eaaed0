/*
 * Defines the ReportListingResponse SOAP message, which has no fields and so carries no body data.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Message;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "ReportListingResponse", action = "https://services.realty.example/Mobile/v13/Mobile/ReportListingResponse")
@SuppressWarnings("unused")
public class ReportListingResponseMessage
{
}
