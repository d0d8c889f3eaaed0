/*
 * Holds three lookup arrays that give each listed material constant a switch case number, filled
 * once by static blocks at class load. The enums share some constant names, such as BRICK, but
 * each array is numbered on its own, so BRICK is 2 in the construction and apartment arrays and 1
 * in the house array.
 */
package app.factories;

import ru.talvotro.api.entity.item.ApartmentMaterial;
import ru.talvotro.api.entity.item.ConstructionMaterial;
import ru.talvotro.api.entity.item.HouseMaterial;

/**
 * Switch tables for {@link ConstructionMaterial}, {@link HouseMaterial} and {@link ApartmentMaterial}:
 * each maps a constant's ordinal to its case index.
 */
public final class MaterialSwitchMaps {

    /**
     * Eight cases, with NOT_DATA last as 8; an unlisted ordinal stays 0.
     */
    public static final int[] constructionMaterialMap = new int[ConstructionMaterial.values().length];

    static {
        constructionMaterialMap[ConstructionMaterial.PANEL.ordinal()] = 1;
        constructionMaterialMap[ConstructionMaterial.BRICK.ordinal()] = 2;
        constructionMaterialMap[ConstructionMaterial.MONOLITHIC_BRICK.ordinal()] = 3;
        constructionMaterialMap[ConstructionMaterial.BLOCKS.ordinal()] = 4;
        constructionMaterialMap[ConstructionMaterial.FRAMED_BRICK.ordinal()] = 5;
        constructionMaterialMap[ConstructionMaterial.MONOLITHIC_PANEL.ordinal()] = 6;
        constructionMaterialMap[ConstructionMaterial.MONOLITHIC.ordinal()] = 7;
        constructionMaterialMap[ConstructionMaterial.NOT_DATA.ordinal()] = 8;
    }

    /**
     * Eight cases starting with BRICK at 1; index it only with HouseMaterial ordinals, since
     * another enum's ordinal would land on the wrong slot.
     */
    public static final int[] houseMaterialMap = new int[HouseMaterial.values().length];

    static {
        houseMaterialMap[HouseMaterial.BRICK.ordinal()] = 1;
        houseMaterialMap[HouseMaterial.PENOBLOKI.ordinal()] = 2;
        houseMaterialMap[HouseMaterial.EXPERIMENTAL_MATERIALS.ordinal()] = 3;
        houseMaterialMap[HouseMaterial.FW_PANEL.ordinal()] = 4;
        houseMaterialMap[HouseMaterial.LOG.ordinal()] = 5;
        houseMaterialMap[HouseMaterial.METAL.ordinal()] = 6;
        houseMaterialMap[HouseMaterial.SANDWICH_PANELS.ordinal()] = 7;
        houseMaterialMap[HouseMaterial.TIMBER.ordinal()] = 8;
    }

    /**
     * Five cases from 1 to 5; its length comes from ApartmentMaterial.values(), so it can differ
     * from the other two arrays.
     */
    public static final int[] apartmentMaterialMap = new int[ApartmentMaterial.values().length];

    static {
        apartmentMaterialMap[ApartmentMaterial.PANEL.ordinal()] = 1;
        apartmentMaterialMap[ApartmentMaterial.BRICK.ordinal()] = 2;
        apartmentMaterialMap[ApartmentMaterial.MODULAR.ordinal()] = 3;
        apartmentMaterialMap[ApartmentMaterial.MONOLITHIC.ordinal()] = 4;
        apartmentMaterialMap[ApartmentMaterial.WOOD.ordinal()] = 5;
    }

}
