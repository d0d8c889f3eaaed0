package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * One resident's review of an area.
 */
@Serialize(namespace = "v12")
public class AreaFeedbackItem {
    @Serialize
    public AreaRatingsFeedbackType type;

    @Serialize
    public String text;
}
