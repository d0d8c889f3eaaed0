package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * A named value of a development, such as one of its project participants.
 */
@Serialize(namespace = "v12")
public class FeatureItem {
    @Serialize
    public String name;

    @Serialize
    public String value;
}
