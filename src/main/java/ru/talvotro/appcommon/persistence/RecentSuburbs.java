/*
 * Keeps a short list of recently used suburbs in the RecentSuburbs table, with at most one row per
 * suburb id. add runs in a single transaction: it removes any existing row for the suburb, trims
 * the lowest-ID rows, and then inserts the new one. The list therefore never grows past five rows.
 * The public fetch returns the rows ordered on the suburb name.
 */
package ru.talvotro.appcommon.persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import ru.talvotro.appcommon.database.Persistence;

public class RecentSuburbs extends Persistence {

    public static class Schema {
        public static final String CLEAR_TABLE = "delete from RecentSuburbs";

        public static class Columns {
            public static final String ID = "ID";
            public static final String SUBURB_ID = "SuburbID";
            public static final String SUBURB_NAME = "SuburbName";
        }

        public static final String CREATE_TABLE =
                "create table RecentSuburbs" +
                " (ID integer primary key autoincrement" +
                ", " + Columns.SUBURB_ID + " integer not null" +
                ", " + Columns.SUBURB_NAME + " text not null)";

        /**
         * Because of this unique index, inserting a suburb that is already stored would fail,
         * which is why add deletes the suburb's row first.
         */
        public static final String CREATE_INDEX_SUBURBID =
                "create unique index UX_RecentSuburbs_SuburbID on RecentSuburbs (SuburbID)";
    }


    public RecentSuburbs(SQLiteDatabase sqlLiteDatabase) {
        super(sqlLiteDatabase);
    }

    public static class RecentSuburb {

        /**
         * Null until the row is stored; add sets it from the row id returned by insert.
         */
        public Integer id;
        public int suburbId;
        public String suburbName;

        public RecentSuburb(Integer id, int suburbId, String suburbName) {
            this.id = id;
            this.suburbId = suburbId;
            this.suburbName = suburbName;
        }
    }

    public void add(int suburbId, String name){
        // Removes parenthesised digit groups. For example, "Central (12)" becomes "Central " and
        // then "Central" after trimming; "()" is removed as well.
        String streetName = name.replaceAll("\\(\\d*\\)", "").trim();
        add(new RecentSuburb(null, suburbId, streetName));
    }

    public void add(final RecentSuburb recentSuburb) {
        if (recentSuburb == null) {
            throw new IllegalArgumentException("recentSuburb");
        }
        transaction(new Transaction() {
            public void inTransaction() {
                ColumnValue areaId = new ColumnValue(Schema.Columns.SUBURB_ID, recentSuburb.suburbId);
                // Deleting before counting moves a re-added suburb to the newest position instead
                // of storing it twice.
                tryDelete(areaId);
                // Cap arithmetic: with 5 rows left, excess is 1, one row is removed, and the
                // insert brings the total back to 5. With 4 or fewer rows nothing is removed, so
                // the table never exceeds five rows.
                int excess = RecentSuburbs.this.count() - 4;
                if (excess > 0) {
                    // Fetched in ID order so that the first excess rows, the earliest inserted
                    // given autoincrement IDs, are the ones deleted.
                    ArrayList<RecentSuburb> seletedAreas = RecentSuburbs.this.fetch(new ColumnOrder(Schema.Columns.ID, true));
                    for (int i = 0; i < excess; i++) {
                        delete((RecentSuburb)seletedAreas.get(i));
                    }
                }
                // insert returns a long row id, which is narrowed to the int id field.
                recentSuburb.id = (int) RecentSuburbs.this.insert(areaId, new ColumnValue(Schema.Columns.SUBURB_NAME, recentSuburb.suburbName));
            }
        });
    }

    /**
     * Deletes by row ID, so area.id must already be set by add or fetch.
     */
    public void delete(RecentSuburb area) {
        super.delete(new ColumnValue(Schema.Columns.ID, area.id));
    }

    public void delete(int suburbId) {
        super.delete(new ColumnValue(Schema.Columns.SUBURB_ID, suburbId));
    }

    private ArrayList<RecentSuburb> fetch(ColumnOrder... order) {
        return fetch(new Create<RecentSuburb>() {
            public RecentSuburb create(ColumnValueSource columnValueSource) {
                return new RecentSuburb(
                        columnValueSource.getInteger(Schema.Columns.ID),
                        columnValueSource.getInteger(Schema.Columns.SUBURB_ID),
                        columnValueSource.getString(Schema.Columns.SUBURB_NAME));
            }
        }, order);
    }

    /**
     * Fetches all rows ordered on SuburbName with the same flag that add uses for its ID ordering.
     */
    public ArrayList<RecentSuburb> fetch() {
        return this.fetch(new ColumnOrder(Schema.Columns.SUBURB_NAME, true));
    }
}
