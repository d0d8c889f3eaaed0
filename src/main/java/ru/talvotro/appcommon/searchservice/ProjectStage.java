/*
 * Enumerates the construction stages of a project, from the pit through the floor levels and
 * interior finishing to the authorities' check, plus a frozen state, each marked for XML
 * serialization.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
public enum ProjectStage
{
    @Serialize
    PitStage,
    @Serialize
    GroundFloorsConstuction,
    @Serialize
    MiddleFloorsConstruction,
    @Serialize
    TopFloorsConstruction,
    @Serialize
    InternalFinishing,
    @Serialize
    BuildingBeingCheckedByAuthorities,
    @Serialize
    PassedAuthoritiesCheck,
    @Serialize
    Frozen
}
