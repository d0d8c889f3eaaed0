/*
 * Wraps one primitive int id. It cannot hold null and is 0 after the no-argument constructor.
 */
package ru.talvotro.appcommon.database.dao;

/**
 * A development the user has viewed.
 */
public class DbViewedDevelopment {

    private int developmentId;

    public DbViewedDevelopment() {
    }

    public DbViewedDevelopment(int developmentId) {
        this.developmentId = developmentId;
    }

    public int getDevelopmentId() {
        return developmentId;
    }

    public void setDevelopmentId(int developmentId) {
        this.developmentId = developmentId;
    }
}
