package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * An area's rating as the area pages and the listing details show it: the general score with its
 * hint, the category scores and the link to the residents' survey.
 */
@Serialize(namespace = "v12")
public class IdealAreaInfo {
    @Serialize
    public int id;

    @Serialize
    public AreaType type;

    @Serialize
    public String title;

    @Serialize
    public String subtitle;

    @Serialize
    public VelnoLiaItem totalRating;

    @Serialize
    public String hint;

    @Serialize
    public ArrayList<VelnoLiaItem> ratings;

    @Serialize
    public String url;
}
