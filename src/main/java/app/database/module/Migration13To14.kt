/*
 * A Room migration whose only work is dropping two old favourites indexes if they exist, with
 * versions taken from the constructor.
 */
package app.database.module

class Migration13To14(
    startVersion: Int, endVersion: Int
) : androidx.room.migration.Migration(startVersion, endVersion) {

    override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
        database.execSQL("DROP INDEX IF EXISTS IDX_DB_FAVOURITES_LISTING_ID")
        database.execSQL("DROP INDEX IF EXISTS IDX_DB_FAVOURITES_TYPE")
    }
}
