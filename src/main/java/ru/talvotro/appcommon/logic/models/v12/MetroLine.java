package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * A metro line of a station: its colour as "#RRGGBB".
 */
@Serialize(namespace = "v12")
public class MetroLine {
    @Serialize
    public String color;
}
