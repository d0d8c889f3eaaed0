/*
 * Puts key-value rows under a heading; Listing3's property details come as a list of these.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "v12")
public class PropertyGroup {
    @Serialize
    public String name;

    @Serialize
    public ArrayList<PropertyItem> details;
}
