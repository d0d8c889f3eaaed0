/*
 * Describes the reply to a delete-saved-search request. It declares no fields, so the reply
 * carries only its action and name.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Message;

@Message(
    action = "https://services.talvotro.ru/Mobile/v13/Mobile/DeleteSavedSearchResponse",
    namespace = "https://services.talvotro.ru/Mobile/v13",
    name = "DeleteSavedSearchResponse")
public class DeleteSavedSearchResponseMessage 
{
}
