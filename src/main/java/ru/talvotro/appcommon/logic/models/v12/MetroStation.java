package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * A metro station and the lines that stop at it.
 */
@Serialize(namespace = "v12")
public class MetroStation {
    @Serialize(itemType = MetroLine.class)
    public ArrayList<MetroLine> lines;
}
