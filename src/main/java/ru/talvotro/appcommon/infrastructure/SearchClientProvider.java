package ru.talvotro.appcommon.infrastructure;

import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;

/**
 * Hands out a service client set up by {@link SearchService} (service URL, credentials header,
 * default error handling).
 */
public class SearchClientProvider {

    public static MobileServiceClientImpl getClient() {
        return SearchService.create();
    }
}
