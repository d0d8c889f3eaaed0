/*
 * Holds the form's fields and sends them in one synchronous service call, letting its exceptions
 * reach the caller. PeriodicJobScheduler.schedule runs it in the background.
 */
package ru.talvotro.appcommon.infrastructure.jobs;

import ru.talvotro.appcommon.infrastructure.SearchService;

/**
 * A message to a listing's agent, sent through the search service.
 */
public class MessageAgentRequest {
    private final int listingId;
    private final String email;
    private final String name;
    private final String mobileNumber;
    private final String message;

    public MessageAgentRequest(int listingId, String email, String name, String mobileNumber, String message) {
        this.listingId = listingId;
        this.email = email;
        this.name = name;
        this.mobileNumber = mobileNumber;
        this.message = message;
    }

    public void send() throws Exception {
        // The last argument names the platform and release, for example "Android 9".
        SearchService.create().TrySendListingContactMessage(listingId, name, mobileNumber, email, message,
                "Android " + android.os.Build.VERSION.RELEASE);
    }
}
