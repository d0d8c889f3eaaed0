package app.database.module

class Migration13To14(
    startVersion: Int, endVersion: Int
) : n1.r.e0.b(startVersion, endVersion) {

    override fun a(database: n1.s.a.b) {
        // IF EXISTS keeps the step from failing when an index is already absent.
        database.execSQL("DROP INDEX IF EXISTS IDX_DB_FAVOURITES_LISTING_ID")
        database.execSQL("DROP INDEX IF EXISTS IDX_DB_FAVOURITES_TYPE")
    }
}
