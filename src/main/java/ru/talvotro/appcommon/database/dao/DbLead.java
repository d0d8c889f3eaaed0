/*
 * Plain holder for one lead row. The id and date are Long, while listingId, userId and leadType
 * are Integer. Every field is boxed, so any of them may be null, and a DbLead built with the
 * no-argument constructor starts with all five null.
 */
package ru.talvotro.appcommon.database.dao;

/**
 * A lead (contact with an agent) about a listing, kept in DB_LEAD.
 */
public class DbLead {

    private Long id;
    private Integer listingId;
    private Integer userId;
    private Integer leadType;
    /**
     * The date is stored as a raw Long. This class does not fix its unit or epoch and does not
     * convert it.
     */
    private Long date;

    public DbLead() {
    }

    /**
     * Stores each argument exactly as given, in the declared field order, with no checks. Because
     * listingId, userId and leadType are all Integer, passing two of them in the wrong order still
     * compiles.
     */
    public DbLead(Long id, Integer listingId, Integer userId, Integer leadType, Long date) {
        this.id = id;
        this.listingId = listingId;
        this.userId = userId;
        this.leadType = leadType;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getListingId() {
        return listingId;
    }

    public void setListingId(Integer listingId) {
        this.listingId = listingId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getLeadType() {
        return leadType;
    }

    public void setLeadType(Integer leadType) {
        this.leadType = leadType;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
