/*
 * Request message for the FetchAreaRanges action, with only a credentials header and no body
 * fields; the field has the same name as its type.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.soap.Header;
import com.cybebex.soap.Message;
import com.cybebex.xml.NullStyle;

@Message(action = "https://services.talvotro.ru/Mobile/v2/Mobile/FetchAreaRanges",
        name = "FetchAreaRanges",
        namespace = "https://services.talvotro.ru/Mobile/v2")
public class FetchAreaRangesMessage {

    @Header(nullStyle = NullStyle.NIL, order = 0)
    public CredentialsHeader CredentialsHeader;
}
