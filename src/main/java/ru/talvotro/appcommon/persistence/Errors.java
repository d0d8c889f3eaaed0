/*
 * Keeps a capped log of errors in a database table, stored as rows of tag, detail text and date.
 * logException and add turn a throwable into one text block and pass it through logError to
 * saveError. saveError trims old rows and inserts the new one inside a single transaction, so the
 * count and the insert see the same table state. getErrors reads the rows back as ErrorRecord
 * objects ordered by ID, and fetch copies them into the lower-case Error holder.
 */
package ru.talvotro.appcommon.persistence;

import android.database.sqlite.SQLiteDatabase;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;

import ru.talvotro.appcommon.database.DatabaseTable;

public class Errors extends DatabaseTable {
    public Errors(SQLiteDatabase Db) {
        super(Db);
    }

    /**
     * A null throwable is ignored and no row is written, so callers can pass an exception that may
     * be null.
     */
    public void logException(String tag, Throwable throwable) {
        if(throwable != null) {
            logError(tag, getStackTraceText(throwable));
        }
    }

    private String getStackTraceText(Throwable ex) {
        StringWriter sw = new StringWriter();
        appendThrowable(ex, sw);
        return sw.toString();
    }

    /**
     * Builds the text as the throwable's toString, a "StackTrace:" heading with one frame per
     * line, then a "Cause:" heading followed by the cause's own block, recursing down the cause
     * chain. A throwable with no frames gets no StackTrace heading.
     */
    private void appendThrowable(Throwable ex, StringWriter sw) {
        if(ex != null) {
            sw.append(ex.toString());
            StackTraceElement[] stacktrace = ex.getStackTrace();
            if(stacktrace != null && stacktrace.length > 0) {
                sw.append("\n\nStackTrace:\n\n");
                boolean first = true;
                for(StackTraceElement stackTraceElement : stacktrace) {
                    // Puts a newline between frames but not after the last one.
                    if(first) {
                        first = false;
                    } else {
                        sw.append("\n");
                    }
                    sw.append(stackTraceElement.toString());
                }
            }
            Throwable cause = ex.getCause();
            // A cause that is the same object as the throwable is skipped, which keeps the
            // recursion from looping on that self-reference.
            if(cause != null && cause != ex) {
                sw.append("\n\nCause:\n\n");
                appendThrowable(cause, sw);
            }
        }
    }

    public void logError(String tag, final String detail) {
        saveError(new ErrorRecord(null, tag, detail));
    }

    /**
     * A null record is rejected before any transaction opens; on success the record's Id is
     * overwritten with the new row ID.
     */
    public void saveError(final ErrorRecord Error) {
        if(Error == null) {
            throw new IllegalArgumentException("error");
        }
        runInTransaction(new Transaction() {
            @Override
            public void run() {
                // Drop the oldest records so that at most 50 remain after the insert
                int records = count();
                // With 55 rows, overflow is 6, so the first six rows of the ID-sorted list are
                // deleted, 49 remain, and the insert brings the total to 50. With 49 rows or
                // fewer, nothing is deleted.
                int overflow = records - 49;
                if(overflow > 0) {
                    // Loads every row, not just the ones to delete; the list is always at least
                    // overflow long because overflow is below count().
                    ArrayList<ErrorRecord> toDelete = queryErrors(new SortOrder("ID", true));
                    for(int i = 0; i < overflow; i++) {
                        deleteError(toDelete.get(i));
                    }
                }
                // The returned row ID is narrowed to int, and the date is stored as text through
                // formatDate.
                Error.Id = (int)insert(new ColumnValue("Tag", Error.Tag), new ColumnValue("Detail", Error.Detail), new ColumnValue("Date", formatDate(Error.Date)));
            }
        });
    }

    /**
     * Deletes by the record's Id, so the record must be non-null and carry the ID it was saved or
     * read with.
     */
    public void deleteError(ErrorRecord item) {
        super.delete(new ColumnValue("ID", item.Id));
    }

    /**
     * Maps every row in the given sort order to an ErrorRecord, parsing the text Date column back
     * through parseDate.
     */
    private ArrayList<ErrorRecord> queryErrors(SortOrder ... orders) {
        return toList(query(new RowMapper<ErrorRecord>() {
            @Override
            public ErrorRecord map(Row Record) {
                return mapRecord(Record);
            }

            public ErrorRecord mapRecord(Row Record) {
                return new ErrorRecord(
                        Record.getInteger("ID"),
                        Record.getString("Tag"),
                        Record.getString("Detail"),
                        parseDate(Record.getString("Date"), null));
            }
        }, orders));
    }

    public ArrayList<ErrorRecord> getErrors() {
        // Sorts by ID with the flag false, whereas the trim in saveError uses true.
        return queryErrors(new SortOrder("ID", false));
    }

    public static class ErrorRecord {
        /**
         * Stamps the record with the current time.
         */
        public ErrorRecord(Integer id, String tag, String detail) {
            this(id, tag, detail, new Date());
        }

        public ErrorRecord(Integer id, String tag, String detail, Date date) {
            Id = id;
            Tag = tag;
            Detail = detail;
            Date = date;;
        }

        public Integer Id;
        public String Tag;
        public String Detail;
        public Date Date;
    }

    /** One logged error as the error log shows it. */
    public static class Error {
        public Integer id;
        public String tag;
        public String detail;
        public Date date;
    }

    /**
     * Same as logException, so a null throwable writes nothing.
     */
    public void add(String tag, Throwable throwable) {
        logException(tag, throwable);
    }

    /**
     * Removes every stored error, not one record.
     */
    public void delete() {
        deleteAll();
    }

    /**
     * Copies each ErrorRecord into an Error field by field, keeping the order from getErrors; an
     * empty table gives an empty list.
     */
    public ArrayList<Error> fetch() {
        ArrayList<Error> result = new ArrayList<Error>();
        for (ErrorRecord record : getErrors()) {
            Error error = new Error();
            error.id = record.Id;
            error.tag = record.Tag;
            error.detail = record.Detail;
            error.date = record.Date;
            result.add(error);
        }
        return result;
    }
}
