package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

import ru.talvotro.appcommon.logic.Listing2;

/**
 * The results the service finds like the one shown, under their heading.
 */
@Serialize(namespace = "v12")
public class SimilarListings {
    @Serialize
    public String heading;

    @Serialize
    public ArrayList<Listing2> listings;
}
