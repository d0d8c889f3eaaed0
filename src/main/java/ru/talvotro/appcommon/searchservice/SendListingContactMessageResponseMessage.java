/*
 * Response for SendListingContactMessage with no header or body fields, so only its message name
 * and action identify it.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Message;

@Message(action = "https://services.talvotro.ru/Mobile/v2/Mobile/SendListingContactMessageResponse",
        name = "SendListingContactMessageResponse",
        namespace = "https://services.talvotro.ru/Mobile/v2")
public class SendListingContactMessageResponseMessage {
}
