/*
 * Declares three lookups that render chosen materials as text. Each takes a nullable list and may
 * return null.
 */
package app.factories

import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.HouseMaterial

/**
 * The text of chosen materials; MaterialLabelMapper implements it.
 */
interface MaterialLabels {
    fun describeApartmentMaterials(materials: List<ApartmentMaterial>?): String?

    fun describeConstructionMaterials(materials: List<ConstructionMaterial>?): String?

    fun describeHouseMaterials(materials: List<HouseMaterial>?): String?
}
