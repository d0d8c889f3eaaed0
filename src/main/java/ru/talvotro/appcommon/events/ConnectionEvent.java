package ru.talvotro.appcommon.events;

/**
 * Posted on the EventBus when the device goes on or off line.
 */
public class ConnectionEvent {

    private final boolean connected;

    public ConnectionEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
