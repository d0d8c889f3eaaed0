/*
 * Defines the RemoveAllUserFavouritesResponse SOAP message; the class has no fields, so the
 * response carries no body data.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Message;

@Message(namespace = "https://services.realty.example/Mobile/v13", name = "RemoveAllUserFavouritesResponse", action = "https://services.realty.example/Mobile/v13/Mobile/RemoveAllUserFavouritesResponse")
@SuppressWarnings("unused")
public class RemoveAllUserFavouritesResponseMessage
{
}
