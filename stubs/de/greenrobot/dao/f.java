// Stand-in for greenDAO's Property under its obfuscated name.
package de.greenrobot.dao;

public class f extends Property {
    public f(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
