// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its obfuscated name: c = createQuery,
// a = bind (the first commit's one subclass binds nothing).
package n1.r;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class t<T> extends EntityDeletionOrUpdateAdapter<T> {
    public t(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public void a(n1.s.a.f statement, T entity) {
    }

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(new n1.s.a.f(statement), entity);
    }
}
