package ru.talvotro.appcommon.logic;

/**
 * A simple void -> void command.
 */
public interface Command {
    /**
     * Takes and returns nothing; any state lives in the implementation.
     */
    public void execute();
}
