// Stand-in for greenDAO's AbstractDao under its obfuscated name: hands the library's abstract members on to
// the obfuscated ones the DAOs override (a(stmt, e) = bindValues, a(cursor, offset) = readEntity,
// b = readKey, a(e, rowId) = updateKeyAfterInsert, i(e) = getKey, i() = isEntityUpdateable).
package de.greenrobot.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import de.greenrobot.dao.internal.DaoConfig;

public abstract class a_2<T, K> extends AbstractDao<T, K> {
    public a_2(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    protected abstract boolean i();

    protected abstract void a(SQLiteStatement statement, T entity);

    public abstract T a(Cursor cursor, int offset);

    public abstract K b(Cursor cursor, int offset);

    protected abstract K a(T entity, long rowId);

    public abstract K i(T entity);

    @Override
    protected boolean isEntityUpdateable() {
        return i();
    }

    @Override
    protected void bindValues(SQLiteStatement statement, T entity) {
        a(statement, entity);
    }

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        return a(cursor, offset);
    }

    @Override
    protected K readKey(Cursor cursor, int offset) {
        return b(cursor, offset);
    }

    @Override
    protected K updateKeyAfterInsert(T entity, long rowId) {
        return a(entity, rowId);
    }

    @Override
    protected K getKey(T entity) {
        return i(entity);
    }

    /** The DAOs read into new entities only; refreshing an entity in place is not supported. */
    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }
}
