/*
 * Four outcomes of sending a contact message, in the data-contract models namespace; None is
 * SentContactMessageResult's default.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "http://schemas.datacontract.org/2004/07/Cosmo.Application.Services.Mobile.v13.Models")
public enum SentContactMessageError {
    @Serialize
    None,
    @Serialize
    EmailInvalid,
    @Serialize
    MessageContainsEmailOrUrl,
    @Serialize
    Other;
}
