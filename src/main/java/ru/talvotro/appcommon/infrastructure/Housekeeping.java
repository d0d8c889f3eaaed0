package ru.talvotro.appcommon.infrastructure;

import ru.talvotro.appcommon.database.dao.DbViewedListingDao;

/**
 * Display strings of the service's enum values, kept in EnumDescriptionManager, and the periodic
 * clean-up of what the app keeps in its database.
 */
public final class Housekeeping {

    private Housekeeping() {
    }

    /**
     * The string resource id of an enum value; a value with no description throws.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int getStringId(Enum value) {
        return EnumDescriptionManager.getDescription((Enum) value);
    }

    /** How many viewed-listing marks are kept, the newest. */
    static final int MAX_VIEWED_LISTINGS = 1000;

    /**
     * Drops all but the newest viewed-listing marks.
     */
    public static void run() {
        DaoManager.getSessionInstance().getDatabase().execSQL(
                "DELETE FROM " + DbViewedListingDao.TABLENAME + " WHERE rowid NOT IN (SELECT rowid FROM "
                        + DbViewedListingDao.TABLENAME + " ORDER BY rowid DESC LIMIT ?)",
                new Object[]{MAX_VIEWED_LISTINGS});
    }
}
