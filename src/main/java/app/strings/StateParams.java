/*
 * Shares four fixed keys, each starting with "st.", through an interface constant built with
 * Arrays.asList. That list is fixed-size: set works, but add or remove throws
 * UnsupportedOperationException.
 */
package app.strings;

import java.util.Arrays;
import java.util.List;

public interface StateParams {

    List<String> stateKeys= Arrays.asList("st.attachment","st.return","st.redirect_uri","st.state");

}
