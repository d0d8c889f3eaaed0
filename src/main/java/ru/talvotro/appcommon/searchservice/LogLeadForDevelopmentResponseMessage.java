package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Message;

/**
 * Declares the LogLeadForDevelopmentResponse reply with no fields, so a reply carries nothing
 * readable through this type.
 */
@Message(namespace = "https://services.listings.example/Mobile/v13", name = "LogLeadForDevelopmentResponse", action = "https://services.listings.example/Mobile/v13/Mobile/LogLeadForDevelopmentResponse")
public class LogLeadForDevelopmentResponseMessage {
}
