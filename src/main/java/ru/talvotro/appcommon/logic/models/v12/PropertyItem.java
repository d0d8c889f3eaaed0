package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * One row of a key-value card, with an optional hint shown on tap.
 */
@Serialize(namespace = "v12")
public class PropertyItem {
    @Serialize
    public String key;

    @Serialize
    public String value;

    @Serialize
    public String hint;

    public PropertyItem() { }

    public PropertyItem(String key, String value, String hint) {
        this.key = key;
        this.value = value;
        this.hint = hint;
    }
}
