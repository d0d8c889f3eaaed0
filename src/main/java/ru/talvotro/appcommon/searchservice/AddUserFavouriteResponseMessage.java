/*
 * An empty SOAP response for AddUserFavourite with no fields, so only its name, namespace and
 * action matter.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Message;

@Message(
        name = "AddUserFavouriteResponse",
        namespace = "https://services.listings.example/Mobile/v13",
        action = "https://services.listings.example/Mobile/v13/Mobile/AddUserFavouriteResponse"
)
public class AddUserFavouriteResponseMessage {
}
