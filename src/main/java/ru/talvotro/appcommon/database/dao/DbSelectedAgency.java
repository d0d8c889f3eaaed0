/*
 * Holds an agency id and name through a constructor or setters. Both are reference types, so
 * either may be null, and nothing here checks that they match.
 */
package ru.talvotro.appcommon.database.dao;

/**
 * The agency that searches are restricted to, kept in DB_SELECTED_AGENCY.
 */
public class DbSelectedAgency {

    private Long agencyId;
    private String agencyName;

    public DbSelectedAgency() {
    }

    public DbSelectedAgency(Long agencyId, String agencyName) {
        this.agencyId = agencyId;
        this.agencyName = agencyName;
    }

    public Long getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Long agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }
}
