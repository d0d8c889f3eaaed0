/*
 * Enumerates seven building materials, each constant marked for serialization. Renaming a constant
 * changes what name() returns and what valueOf() accepts.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum ConstructionMaterial 
{
    @Serialize
    Panel,

    @Serialize
    Brick,

    @Serialize
    MonolythicBrick,

    @Serialize
    Blocks,

    @Serialize
    FramedBrick,

    @Serialize
    MonolythicPanel,

    @Serialize
    Monolythic;

    private ConstructionMaterial()
    {
    }
}
