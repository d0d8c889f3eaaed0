package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * Residents' reviews of an area: the counts and the first page of reviews.
 */
@Serialize(namespace = "v12")
public class AreaFeedbackSummary {
    @Serialize
    public int totalCount;

    @Serialize
    public int positiveCount;

    @Serialize
    public int negativeCount;

    @Serialize
    public ArrayList<AreaFeedbackItem> items;
}
