/*
 * Entity for one row of DB_LAST_POLYGON: one point of the last drawn polygon, with its position in
 * the outline. Every field is boxed, so a null stands for a NULL column.
 */
package ru.talvotro.appcommon.database.dao;

/**
 * One point of the last drawn search polygon; index keeps the point order.
 */
public class DbLastPolygon {

    private Long id;
    private Integer index;
    private Double latitude;
    private Double longitude;

    /**
     * Used by the DAO, which fills the fields through the setters.
     */
    public DbLastPolygon() {
    }

    public DbLastPolygon(Long id, Integer index, Double latitude, Double longitude) {
        this.id = id;
        this.index = index;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves id null, so the DAO's insert lets SQLite choose the row id and writes it back to the
     * entity.
     */
    public DbLastPolygon(int index, double latitude, double longitude) {
        this(null, index, latitude, longitude);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
