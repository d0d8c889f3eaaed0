// Stand-in for androidx.room.migration.Migration under its obfuscated name: a = migrate.
package n1.r.e0;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class b extends Migration {
    public b(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(SupportSQLiteDatabase database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(database);
    }
}
