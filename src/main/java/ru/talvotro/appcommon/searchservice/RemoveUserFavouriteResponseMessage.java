/*
 * Defines the RemoveUserFavouriteResponse SOAP message, an empty class with no body fields.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Message;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "RemoveUserFavouriteResponse", action = "https://services.realty.example/Mobile/v13/Mobile/RemoveUserFavouriteResponse")
@SuppressWarnings("unused")
public class RemoveUserFavouriteResponseMessage
{
}
