// Stand-in for androidx.room.RoomSQLiteQuery under its obfuscated name: hands on to a pooled
// RoomSQLiteQuery (a = acquire / bind calls, b = release).
package n1.r;

import androidx.room.RoomSQLiteQuery;

public final class x {
    public final RoomSQLiteQuery query;

    private x(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire */
    public static x a(String sql, int argumentCount) {
        return new x(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindNull */
    public void a(int index) {
        query.bindNull(index);
    }

    /** bindLong */
    public void a(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString */
    public void a(int index, String value) {
        query.bindString(index, value);
    }

    /** release */
    public void b() {
        query.release();
    }
}
