/*
 * Builds a configured search service client. It sets the service URI from the app and attaches a
 * credentials header with the configured username, password and app version. It also installs
 * ErrorManager's default HTTP error handler built around the given handler. Any failure during
 * setup is rethrown as a RuntimeException, so callers get either a ready client or an unchecked
 * exception.
 */
package ru.talvotro.appcommon.infrastructure;

import java.net.URI;
import java.net.URISyntaxException;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.activities.ErrorHandler;
import ru.talvotro.appcommon.errorhandling.ErrorManager;
import ru.talvotro.appcommon.searchservice.CredentialsHeader;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;

public class SearchService {
    public static MobileServiceClientImpl create() {
        return create(null);
    }


    public static MobileServiceClientImpl create(ErrorHandler errorHandler) {
        try {
            MobileServiceClientImpl searchService = new MobileServiceClientImpl();

            // When SOAP tracing is on, requests and responses are written to the configured trace
            // files.
            if (Constants.Debug.SOAP_TRACING) { // debug only
                searchService.setRequestTraceFilename(Constants.Debug.SOAP_TRACE_REQUEST_FILE);
                searchService.setResponseTraceFilename(Constants.Debug.SOAP_TRACE_RESPONSE_FILE);
            }
            try {
                searchService.setUri(new URI(App.getInstance().getServiceUrl()));
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }

            CredentialsHeader credentials = new CredentialsHeader();
            credentials.Username = App.getConfig().getServiceUsername();
            credentials.Password = App.getConfig().getServicePassword();
            VersionManager.getInstance();
            credentials.AppVersion = VersionManager.getVersionName();

            searchService.CredentialsHeader = credentials;
            // The handler passed in goes to getDefaultHttpClientErrorHandler unchanged, including
            // null from the no-argument overload.
            searchService.setErrorHandler(ErrorManager.getInstance().getDefaultHttpClientErrorHandler(errorHandler));
            return searchService;

        } catch (Throwable exception) {
            throw new RuntimeException(exception);
        }
    }
}
