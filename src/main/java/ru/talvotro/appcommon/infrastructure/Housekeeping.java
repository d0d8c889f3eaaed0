package ru.talvotro.appcommon.infrastructure;

/**
 * Display strings of the service's enum values, kept in EnumDescriptionManager.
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
}
