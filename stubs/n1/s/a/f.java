// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name: hands the obfuscated
// bind calls on to the statement Room passes in.
package n1.s.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    public final SupportSQLiteStatement statement;

    public f(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull */
    public void a(int index) {
        statement.bindNull(index);
    }

    /** bindLong */
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString */
    public void a(int index, String value) {
        statement.bindString(index, value);
    }
}
