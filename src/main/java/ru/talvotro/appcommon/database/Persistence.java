/*
 * Base class for stores that each map to one table of an Android SQLite database, named after the
 * runtime subclass. Callers describe columns as ColumnValue pairs, which become either bound "?"
 * arguments or inline SQL literals in the generated WHERE, SET and ORDER BY text, or ContentValues
 * entries for insert and update. Reads go through fetch, which runs the query and hands each row
 * to a Create callback through a ColumnValueSource over the open cursor. Column positions are
 * looked up once per distinct SQL string and kept in a static cache shared by every instance.
 */
package ru.talvotro.appcommon.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.cybebex.datetime.ISO8601DateParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public abstract class Persistence {
    /**
     * Every query, insert, update and transaction reaches the database through getSQLiteDatabase,
     * which returns this field.
     */
    private SQLiteDatabase sqlLiteDatabase;

    /**
     * Maps the exact SQL text of a fetch to its column-name-to-position map. It is shared across
     * all instances and threads, so reads and writes lock on the map itself.
     */
    static HashMap<String, HashMap<String, IntRef>> indexesCache = new HashMap<>();

    /**
     * Mutable int holder used as the value type of the column-position maps.
     */
    private class IntRef {
        public int value;

        public IntRef(int value) {
            this.value = value;
        }
    }

    /**
     * Called once for each result row in fetch. Whatever it returns, null included, is appended to
     * the result list.
     */
    public interface Create<T> {
        T create(ColumnValueSource columnValueSource);
    }


    /**
     * Work run by transaction between begin and end.
     */
    public interface Transaction {
        void inTransaction();
    }

    /**
     * One column with its value. The raw value feeds WHERE clauses and inline literals, while
     * putContentValue copies it into ContentValues for insert and update.
     */
    public static class ColumnValue {
        private String column;
        private Object value;
        private PutValue putContentValue;

        /**
         * Leaves putContentValue unset. Each public constructor assigns it right after delegating
         * here, and insert and update call it without a null check.
         */
        private ColumnValue(String column, Object value) {
            this.column = column;
            this.value = value;
        }

        public ColumnValue(String column, final String value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        /**
         * The argument is a String, so this delegates to the String constructor. A date is
         * therefore stored as ISO 8601 text, and a null date as SQL NULL.
         */
        public ColumnValue(String column, final Date value) {
            this(column, Persistence.toIso8601Date(value));
        }

        public ColumnValue(String column, final Integer value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        public ColumnValue(String column, final Boolean value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        public ColumnValue(String column, final byte[] value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        public ColumnValue(String column, final Double value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        public ColumnValue(String column, final Float value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        public ColumnValue(String column, final Long value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        public ColumnValue(String column, final Short value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

        public ColumnValue(String column, final Byte value) {
            this(column, (Object) value);
            putContentValue = new PutValue() {
                @Override
                public void put(ContentValues contentValues) {
                    contentValues.put(column, value);
                }
            };
        }

    }

    /**
     * One ORDER BY term. ascending is unboxed when the clause is built, so it must not be null.
     */
    public static class ColumnOrder {
        private String column;
        private Boolean ascending;

        public ColumnOrder(String column, Boolean ascending) {
            this.column = column;
            this.ascending = ascending;
        }
    }

    /**
     * Typed read access to the cursor's current row by column name, valid only while fetch has the
     * cursor open.
     */
    public interface ColumnValueSource {
        String getString(String column);

        Date getDate(String column);

        Boolean getBoolean(String column);

        Short getShort(String column);

        Long getLong(String column);

        Integer getInteger(String column);

        Float getFloat(String column);

        Double getDouble(String column);

        byte[] getByteArray(String column);

        Byte getByte(String column);
    }

    /**
     * Writes one typed value into ContentValues under the column name.
     */
    interface PutValue {
        void put(ContentValues contentValues);
    }

    public Persistence(SQLiteDatabase sqLiteDatabase) {
        this.sqlLiteDatabase = sqLiteDatabase;
    }

    /**
     * Table name is the runtime class's simple name, so a subclass called Orders reads and writes
     * table "Orders" unless it overrides this.
     */
    protected String getTableName() {
        return this.getClass().getSimpleName();
    }

    protected SQLiteDatabase getSQLiteDatabase() throws SQLException {
        return sqlLiteDatabase;
    }

    // String converters from/to ISO8601 date format

    protected static String toIso8601Date(Date date) {
        // Null maps to null, so a missing date becomes SQL NULL rather than text.
        return date == null ? null : ISO8601DateParser.getDate(date);
    }

    protected static Date fromIso8601Date(String dateString) throws Exception {
        return dateString == null ? null : ISO8601DateParser.parse(dateString);
    }

    /**
     * Returns defaultValue when parsing throws anything, instead of propagating it as the static
     * overload does.
     */
    protected Date fromIso8601Date(String dateString, Date defaultValue) {
        try {
            defaultValue = ISO8601DateParser.parse(dateString);
        } catch (Throwable ignored) {
        }
        return defaultValue;
    }

    // CRUD stuff

    protected void transaction(Transaction task) {
        // Standard Android pattern. endTransaction commits only if setTransactionSuccessful ran,
        // so an exception thrown by the task rolls back all its writes.
        SQLiteDatabase database = this.getSQLiteDatabase();
        database.beginTransaction();
        try {
            task.inTransaction();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * With no columnValues no WHERE is added and every row is deleted. With ("id", 5) the SQL is
     * "DELETE FROM T WHERE id = ?" with argument 5.
     */
    protected void tryDelete(ColumnValue... columnValues) {
        StringBuilder sql = new StringBuilder();
        sql.append("DELETE FROM ");
        sql.append(this.getTableName());

        ArrayList<Object> parameters = new ArrayList<>();
        this.appendWhere(sql, parameters, columnValues);

        this.getSQLiteDatabase().execSQL(sql.toString(), parameters.toArray(new Object[parameters.size()]));
    }

    /**
     * Every column is written through its typed PutValue. SQLiteDatabase.insert returns the new
     * row ID, or -1 on failure.
     */
    protected long insert(ColumnValue... values) {
        ContentValues contentValues = new ContentValues();
        for (ColumnValue column : values) {
            column.putContentValue.put(contentValues);
        }

        SQLiteDatabase database = this.getSQLiteDatabase();
        return database.insert(this.getTableName(), null, contentValues);
    }

    /**
     * Counts rows matching all given column values joined with AND, with values bound as string
     * arguments through convert.
     */
    protected int count(ColumnValue... columnValues) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT COUNT(*) FROM ");
        sql.append(this.getTableName());

        ArrayList<Object> parameters = new ArrayList<>();
        this.appendWhere(sql, parameters, columnValues);

        Cursor cursor = this.getSQLiteDatabase().rawQuery(sql.toString(), convert(parameters));
        try {
            // COUNT(*) yields exactly one row even for an empty match, so the else branch is
            // reached only if no row comes back at all.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            } else {
                throw new RuntimeException("Unable to retrieve count.");
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * targetColumn is inserted as raw SQL text, not bound, and the result is read as an int from
     * the single result row.
     */
    protected int sum(String targetColumn, ColumnValue... columnValues) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT SUM(");
        sql.append(targetColumn);
        sql.append(") FROM ");
        sql.append(this.getTableName());

        ArrayList<Object> parameters = new ArrayList<>();
        this.appendWhere(sql, parameters, columnValues);

        Cursor cursor = this.getSQLiteDatabase().rawQuery(sql.toString(), convert(parameters));
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            } else {
                throw new RuntimeException("Unable to retrieve sum.");
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * rawQuery takes String arguments, so each bound value is turned into its toString form, for
     * example Integer 5 becomes "5". Null elements stay null, and a null list gives an empty
     * array.
     */
    private String[] convert(ArrayList<Object> values) {
        String[] result;
        if (values == null) {
            result = new String[0];
        } else {
            result = new String[values.size()];
            for (int i = 0; i < result.length; i++) {
                Object current = values.get(i);
                result[i] = current == null ? null : current.toString();
            }
        }
        return result;
    }

    private void appendWhere(StringBuilder stringBuilder, ArrayList<Object> parameters, ColumnValue... columnValues) {
        this.appendWhere(true, stringBuilder, parameters, columnValues);
    }

    /**
     * Two modes: with a parameters list each condition is "col = ?" and the value is appended to
     * the list in order; with null parameters the value is inlined as a literal. outputWhere false
     * omits the " WHERE " prefix, for APIs that add it themselves.
     */
    private void appendWhere(boolean outputWhere, StringBuilder stringBuilder, ArrayList<Object> parameters, ColumnValue[] columnValues) {
        if (columnValues != null && columnValues.length > 0) {
            if (outputWhere) {
                stringBuilder.append(" WHERE ");
            }
            boolean isFirst = true;
            for (ColumnValue columnValue : columnValues) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append(columnValue.column);
                Object value = columnValue.value;
                // Literal mode, used by updateLiteral, where nothing is bound.
                if (parameters == null) {
                    appendLiteralEqualityCheck(stringBuilder, value);
                } else {
                    stringBuilder.append(" = ");
                    stringBuilder.append("?");
                    parameters.add(value);
                }
            }
        }
    }

    private void appendLiteralEqualityCheck(StringBuilder stringBuilder, Object value) {
        if (value != null) {
            stringBuilder.append(" = ");
        } else {
            stringBuilder.append(" IS ");
        }
        stringBuilder.append(this.valueToLiteral(value));
    }

    /**
     * Strings are single-quoted with embedded quotes doubled, e.g. O'Neil becomes 'O''Neil'.
     * Booleans become 1 or 0, byte arrays a hex blob literal such as X'0aff'. Other values use
     * toString.
     */
    private String valueToLiteral(Object value) {
        return value == null ? "NULL" :
                value instanceof String ? "'" + value.toString().replace("'", "''") + "'" :
                        value instanceof Boolean ? ((Boolean) value ? "1" : "0") :
                                value instanceof byte[] ? toBlobLiteral((byte[]) value) :
                                        value.toString();
    }

    /**
     * Each byte gives two lowercase hex digits, high nibble first. For (byte) 0x9C, which is -100,
     * the arithmetic shift gives -7, and masking with 0xF gives 9, then the low nibble 12 gives
     * 'c', so the output is "9c".
     */
    private String toBlobLiteral(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder("X'");
        for (byte b : bytes) {
            stringBuilder.append(Character.forDigit((b >> 4) & 0xF, 16));
            stringBuilder.append(Character.forDigit(b & 0xF, 16));
        }
        return stringBuilder.append("'").toString();
    }

    /**
     * Builds only the conditions, without the WHERE keyword, filling parameters with the bound
     * values.
     */
    private String toWhere(ArrayList<Object> parameters, ColumnValue... columnValues) {
        StringBuilder stringBuilder = new StringBuilder();
        this.appendWhere(false, stringBuilder, parameters, columnValues);
        return stringBuilder.toString();
    }

    /**
     * Terms are joined by ", " in the given order, for example "ORDER BY name ASC, id DESC". An
     * empty or null array adds nothing.
     */
    private void appendOrderBy(StringBuilder stringBuilder, ArrayList<Object> parameters, ColumnOrder... columnOrders) {
        if (columnOrders != null && columnOrders.length > 0) {
            stringBuilder.append(" ORDER BY ");
            boolean isFirst = true;
            for (ColumnOrder columnOrder : columnOrders) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(columnOrder.column);
                stringBuilder.append(" ");
                if (columnOrder.ascending) {
                    stringBuilder.append("ASC");
                } else {
                    stringBuilder.append("DESC");
                }
            }
        }
    }

    /**
     * Same as tryDelete: conditions are ANDed and values bound, and no conditions deletes the
     * whole table.
     */
    public void delete(ColumnValue... columnValues) {
        StringBuilder sql = new StringBuilder();
        sql.append("DELETE FROM ");
        sql.append(this.getTableName());
        ArrayList<Object> deleteArgs = new ArrayList<Object>();
        this.appendWhere(sql, deleteArgs, columnValues);
        this.getSQLiteDatabase().execSQL(sql.toString(), deleteArgs.toArray(new Object[deleteArgs.size()]));
    }

    /**
     * Removes every row of this table.
     */
    public void deleteAll() {
        this.getSQLiteDatabase().execSQL("DELETE FROM " + this.getTableName());
    }

    protected <T> ArrayList<T> fetch(Create<T> create) {
        // The cast picks the ColumnOrder varargs overload, which would otherwise be ambiguous with
        // the ColumnValue one.
        return this.fetch(create, (ColumnOrder[]) null);
    }

    protected <T> ArrayList<T> fetch(Create<T> create, ColumnValue... where) {
        return this.fetch(create, where, (ColumnOrder[]) null);
    }

    protected <T> ArrayList<T> fetch(Create<T> create, ColumnOrder... orderBy) {
        return this.fetch(create, null, orderBy);
    }

    protected <T> ArrayList<T> fetch(Create<T> create, ColumnValue[] where, ColumnOrder[] orderBy) {
        return this.fetch(new String[]{"*"}, create, where, orderBy);
    }

    /**
     * Builds "SELECT * FROM table", then the optional WHERE, then the optional ORDER BY, and hands
     * the text and bound values to the SQL-based fetch.
     */
    protected <T> ArrayList<T> fetch(String[] columns, Create<T> create, ColumnValue[] where, ColumnOrder[] orderBy) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM ");
        sql.append(this.getTableName());
        ArrayList<Object> parameters = new ArrayList<>();
        this.appendWhere(sql, parameters, where);
        this.appendOrderBy(sql, parameters, orderBy);
        return this.fetch(sql.toString(), parameters, create);
    }

    /**
     * The sql string is also the key into indexesCache, so calls with identical text share one
     * column-position map.
     */
    protected <T> ArrayList<T> fetch(final String sql, ArrayList<Object> parameters, Create<T> create) {
        ArrayList<T> result = new ArrayList<>();
        Cursor cursor = this.getSQLiteDatabase().rawQuery(sql, this.convert(parameters));
        try {
            // A single source object serves all rows; it always reads whichever row the cursor is
            // on, so create must read its values before returning.
            ColumnValueSource columnValueSource = new ColumnValueSource() {
                HashMap<String, IntRef> indexes;

                // On first use the position map is taken from the shared cache or built from the
                // cursor's column names, then kept in the indexes field for later rows.
                private int getIndex(String column) {
                    if (indexes == null) {
                        HashMap<String, IntRef> indexes;
                        // Two threads may both miss and build a map for the same SQL; the later
                        // put replaces the earlier one with the same contents.
                        synchronized (indexesCache) {
                            indexes = indexesCache.get(sql);
                        }
                        if (indexes == null) {
                            indexes = new HashMap<String, IntRef>();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                indexes.put(cursor.getColumnName(i), new IntRef(i));
                            }
                            synchronized (indexesCache) {
                                indexesCache.put(sql, indexes);
                            }
                        }
                        this.indexes = indexes;
                    }

                    IntRef index = indexes.get(column);
                    if (index == null) {
                        // Thrown for a name the query did not return, since the map holds only the
                        // cursor's own column names.
                        throw new RuntimeException("Column does not exist.");
                    }
                    return index.value;
                }

                @Override
                public String getString(String column) {
                    return cursor.getString(getIndex(column));
                }

                @Override
                public Date getDate(String column) {
                    try {
                        // Text is parsed as ISO 8601 and SQL NULL gives null. A parse error is
                        // rethrown unchecked.
                        return fromIso8601Date(cursor.getString(getIndex(column)));
                    } catch (Exception e) {
                        throw new RuntimeException(e.getMessage(), e);
                    }
                }

                @Override
                public Short getShort(String column) {
                    return cursor.getShort(getIndex(column));
                }

                @Override
                public Long getLong(String column) {
                    return cursor.getLong(getIndex(column));
                }

                @Override
                public Integer getInteger(String column) {
                    return cursor.getInt(getIndex(column));
                }

                @Override
                public Float getFloat(String column) {
                    return cursor.getFloat(getIndex(column));
                }

                @Override
                public Double getDouble(String column) {
                    return cursor.getDouble(getIndex(column));
                }

                @Override
                public byte[] getByteArray(String column) {
                    return cursor.getBlob(getIndex(column));
                }

                @Override
                public Byte getByte(String column) {
                    // Reads an int and keeps only its low 8 bits, so 300 becomes 44.
                    return ((byte) cursor.getInt(getIndex(column)));
                }

                @Override
                public Boolean getBoolean(String column) {
                    // Only a stored 1 counts as true; 0, 2 or any other value reads as false.
                    return cursor.getInt(getIndex(column)) == 1;
                }
            };
            // Calls create for each row in cursor order; an empty result leaves the list empty.
            if (cursor.moveToFirst()) {
                do {
                    T entry = create.create(columnValueSource);
                    result.add(entry);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Walks backwards so removing an element does not shift the indexes still to be visited. The
     * list is changed in place and the same list is returned.
     */
    protected <T> ArrayList<T> prune(ArrayList<T> values) {
        for (int i = values.size() - 1; i >= 0; i--) {
            T value = values.get(i);
            if (value == null) {
                values.remove(i);
            }
        }
        return values;
    }

    protected boolean exists(ColumnValue... columnValues) {
        return this.count(columnValues) > 0;
    }

    /**
     * Only one where column is accepted. Returns the number of rows SQLiteDatabase.update reports
     * as changed.
     */
    protected long update(ColumnValue where, ColumnValue... values) {
        ContentValues contentValues = new ContentValues();
        for (ColumnValue column : values) {
            column.putContentValue.put(contentValues);
        }
        ArrayList<Object> whereArgs = new ArrayList<>();
        // update adds the WHERE keyword itself, so toWhere leaves it out, and whereArgs is filled
        // by that call before convert reads it.
        return getSQLiteDatabase().update(getTableName(), contentValues, toWhere(whereArgs, where), convert(whereArgs));
    }

    protected String explain(String sql) {
        return explain(sql, new String[0]);
    }

    /**
     * Runs the statement prefixed with EXPLAIN QUERY PLAN and joins the first column of each
     * result row, each followed by a newline.
     */
    protected String explain(String sql, String... params) {
        StringBuilder results = new StringBuilder();
        Cursor cursor = getSQLiteDatabase().rawQuery("EXPLAIN QUERY PLAN " + sql, params);
        try {
            while (cursor.moveToNext()) {
                results.append(cursor.getString(0)).append("\n");
            }
        } finally {
            cursor.close();
        }
        return results.toString();
    }

    /**
     * Every value is inlined as the literal valueToLiteral gives, and no arguments are bound.
     */
    protected void updateLiteral(ColumnValue where, ColumnValue... values) {
        StringBuilder sql = new StringBuilder();
        sql.append("UPDATE ");
        sql.append(this.getTableName());
        sql.append(" SET ");
        boolean isFirst = true;
        for (ColumnValue columnValue : values) {
            if (isFirst) {
                isFirst = false;
            } else {
                sql.append(", ");
            }

            sql.append(columnValue.column);
            // assignments always use "=", also when the new value is NULL
            sql.append(" = ");
            sql.append(this.valueToLiteral(columnValue.value));
        }
        // Null parameters selects literal mode, so a null where value becomes "IS NULL".
        this.appendWhere(sql, null, where);

        this.getSQLiteDatabase().execSQL(sql.toString(), new Object[0]);
    }

}
