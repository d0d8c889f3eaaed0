// Stand-in for androidx.room.EntityInsertionAdapter under its obfuscated name: c = createQuery, a = bind.
package n1.r;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class u<T> extends EntityInsertionAdapter<T> {
    public u(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(n1.s.a.f statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(new n1.s.a.f(statement), entity);
    }
}
