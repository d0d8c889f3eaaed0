package ru.talvotro.appcommon.logic;

/**
 * The agency that a search is restricted to: the agency's id and the name shown in filter messages.
 */
public class AgencyFilter {

    private final long id;
    private final String name;

    public AgencyFilter(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
