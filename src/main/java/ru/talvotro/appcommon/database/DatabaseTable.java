/*
 * Adapts Persistence to the API the older tables use. query hands Persistence a Create callback
 * that wraps each ColumnValueSource in a Row and passes it to the caller's RowMapper.
 * runInTransaction turns a Transaction into a Persistence.Transaction. The date helpers turn null
 * into null or into a default before calling the ISO 8601 conversions.
 */
package ru.talvotro.appcommon.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;

/**
 * The older tables' base class (Errors, Favourites), on top of {@link Persistence}: rows mapped
 * by a RowMapper, sort orders, transactions and date text.
 */
public abstract class DatabaseTable extends Persistence {

    /**
     * Gives mappers the same getters as ColumnValueSource under this class's own name.
     */
    public interface Row extends ColumnValueSource {
    }

    /**
     * Called once for each row that query reads; the value it returns becomes that row's list
     * element.
     */
    public interface RowMapper<T> {
        T map(Row record);
    }

    /**
     * Body run by runInTransaction inside a Persistence transaction.
     */
    public interface Transaction {
        void run();
    }

    /**
     * Adds nothing to ColumnOrder; it gives the older tables their own name for an order.
     */
    public static class SortOrder extends ColumnOrder {
        public SortOrder(String column, boolean ascending) {
            super(column, ascending);
        }
    }

    /**
     * The tables' handle on the database is passed straight to Persistence.
     */
    public DatabaseTable(SQLiteDatabase db) {
        super(db);
    }

    /** Every row of the table, in the given order, mapped one by one. */
    protected <T> ArrayList<T> query(final RowMapper<T> mapper, SortOrder... orders) {
        // The orders are passed on as given; with none, fetch is called with an empty array.
        return fetch(new Create<T>() {
            @Override
            public T create(final ColumnValueSource source) {
                // Each getter only forwards to the source of the current row, so a mapper reads
                // the same values it would read from the source.
                return mapper.map(new Row() {
                    @Override
                    public String getString(String column) {
                        return source.getString(column);
                    }

                    @Override
                    public Date getDate(String column) {
                        return source.getDate(column);
                    }

                    @Override
                    public Boolean getBoolean(String column) {
                        return source.getBoolean(column);
                    }

                    @Override
                    public Short getShort(String column) {
                        return source.getShort(column);
                    }

                    @Override
                    public Long getLong(String column) {
                        return source.getLong(column);
                    }

                    @Override
                    public Integer getInteger(String column) {
                        return source.getInteger(column);
                    }

                    @Override
                    public Float getFloat(String column) {
                        return source.getFloat(column);
                    }

                    @Override
                    public Double getDouble(String column) {
                        return source.getDouble(column);
                    }

                    @Override
                    public byte[] getByteArray(String column) {
                        return source.getByteArray(column);
                    }

                    @Override
                    public Byte getByte(String column) {
                        return source.getByte(column);
                    }
                });
            }
        }, orders);
    }

    /**
     * Returns the same list object unchanged.
     */
    protected <T> ArrayList<T> toList(ArrayList<T> rows) {
        return rows;
    }

    /**
     * Wraps the caller's Transaction so that its run method becomes the inTransaction body.
     */
    protected void runInTransaction(final Transaction transaction) {
        transaction(new Persistence.Transaction() {
            @Override
            public void inTransaction() {
                transaction.run();
            }
        });
    }

    /**
     * A null date is stored as null text and is not converted.
     */
    protected String formatDate(Date date) {
        return date == null ? null : toIso8601Date(date);
    }

    /**
     * Null text gives defaultValue without calling the parser; any other text, and the default, go
     * to fromIso8601Date.
     */
    protected Date parseDate(String text, Date defaultValue) {
        return text == null ? defaultValue : fromIso8601Date(text, defaultValue);
    }
}
