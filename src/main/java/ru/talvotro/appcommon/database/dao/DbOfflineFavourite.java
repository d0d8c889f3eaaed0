package ru.talvotro.appcommon.database.dao;

import java.util.Date;

/**
 * A favourite kept while signed out: the item's id and type, and when it was deleted (null while
 * it is a favourite).
 */
public class DbOfflineFavourite {

    private int id;
    private int type;
    private Date deleteDate;

    public DbOfflineFavourite() {
    }

    public DbOfflineFavourite(int id, int type, Date deleteDate) {
        this.id = id;
        this.type = type;
        this.deleteDate = deleteDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }
}
