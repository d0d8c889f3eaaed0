package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * One score of an area: a category row by its label, or the general score, whose text the rating
 * block shows as its description.
 */
@Serialize(namespace = "v12")
public class VelnoLiaItem {
    @Serialize
    public String label;

    @Serialize
    public String description;

    @Serialize
    public float score;

    @Serialize
    public String scoreText;
}
