package ru.talvotro.appcommon.infrastructure.moderation;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.infrastructure.EnumDescriptionManager;
import ru.talvotro.appcommon.searchservice.ListingOffenceType;
import ru.talvotro.appcommon.searchservice.ModerationReason;

/**
 * The reasons a listing can be reported for, one for each offence type the service knows, named
 * by its description; the id is the offence's position counted from 1, and "Other" asks for a
 * message.
 */
public final class ModerationReasons {
    private static ModerationReasons instance;
    private final ArrayList<ModerationReason> reasons = new ArrayList<>();

    private ModerationReasons() {
        for (ListingOffenceType type : ListingOffenceType.values()) {
            reasons.add(new ModerationReason(type.ordinal() + 1,
                    App.getStringResource(EnumDescriptionManager.getDescription(type)),
                    type == ListingOffenceType.Other));
        }
    }

    public static synchronized ModerationReasons getInstance() {
        if (instance == null) {
            instance = new ModerationReasons();
        }
        return instance;
    }

    public ArrayList<ModerationReason> getReasons() {
        return reasons;
    }

    public ModerationReason getDefaultReason() {
        return reasons.get(0);
    }

    public ModerationReason getReason(int id) {
        for (ModerationReason reason : reasons) {
            if (reason.Id == id) {
                return reason;
            }
        }
        return null;
    }
}
