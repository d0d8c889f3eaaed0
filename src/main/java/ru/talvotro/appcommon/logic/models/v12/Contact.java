package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * An agent or seller to call or write to.
 */
@Serialize(namespace = "v12")
public class Contact {
    @Serialize
    public String name;

    @Serialize
    public String email;

    @Serialize
    public String phone;
}
