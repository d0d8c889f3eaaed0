package ru.talvotro.appcommon.events;

/**
 * Posted on the EventBus when the user signs in or out.
 */
public class AuthenticationChangedEvent {

    private final boolean signedIn;

    public AuthenticationChangedEvent(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public boolean isSignedIn() {
        return signedIn;
    }
}
