package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * A metro name with the colours ("#RRGGBB") of its lines.
 */
@Serialize(namespace = "v12")
public class MetroLineColors {
    @Serialize
    public String name;
    @Serialize(itemType = String.class)
    public ArrayList<String> colors;
}
