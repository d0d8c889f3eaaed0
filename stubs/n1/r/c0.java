// Stand-in for androidx.room.SharedSQLiteStatement under its obfuscated name: c = createQuery.
package n1.r;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class c0 extends SharedSQLiteStatement {
    public c0(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
