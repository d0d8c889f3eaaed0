/*
 * Defines the sealed family of rows the selection dialogs list, each with a mutable isSelected
 * flag that the presenter flips in place as the user toggles a row and that the dialogs read when
 * the primary button is pressed. Instances are Serializable, so every non-null payload value must
 * itself be Serializable at runtime or Java serialization fails with NotSerializableException.
 * Most subclasses are data classes, so their equality and hash code depend on isSelected as well
 * as on the id, title and payload.
 */
package app.selection.dialog

import java.io.Serializable
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.CommercialDescription
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.ConstructionStage
import ru.talvotro.api.entity.item.DistanceFromMetro
import ru.talvotro.api.entity.item.HouseDescription
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.ItemSoldByType
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PlotDescription
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.all_filters.NewBuildingPropertyType

/**
 * A choice in a selection list: its title is a string resource, and the subclasses carry the value
 * each choice stands for.
 */
sealed class SelectableItem(
    override val id: Long,
    open val title: Int,
    open var isSelected: Boolean,
) : p1.c.c.c.a, Serializable {

    /**
     * Alias of id; it reads through the subclass override, so it always equals id.
     */
    val itemId: Long
        get() = id

    /**
     * Open so a subclass could supply a different label resource, but none of the nested
     * subclasses overrides it, so SelectionItemPresenter's setTitle(item.typeName) shows title.
     */
    open val typeName: Int
        get() {
            return title
        }

    /**
     * Same value as title, under another name.
     */
    val type: Int
        get() = title

    /**
     * Each subclass redeclares id, title and isSelected, so reads and writes use the subclass's
     * own properties. Because this is a data class, toggling isSelected changes equals and
     * hashCode: two PropertyTypeItem values that differ only in isSelected are unequal, so a
     * toggled instance may not be found again as a hash key.
     */
    data class PropertyTypeItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val propertyType: PropertyType
    ) : SelectableItem(id, title, isSelected)

    data class PlotTypeItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val plotDescription: PlotDescription
    ) : SelectableItem(id, title, isSelected)

    data class HouseTypeItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val houseDescription: HouseDescription
    ) : SelectableItem(id, title, isSelected)

    data class ConstructionMaterialItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val material: ConstructionMaterial
    ) : SelectableItem(id, title, isSelected)

    data class ApartmentMaterialItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val material: ApartmentMaterial
    ) : SelectableItem(id, title, isSelected)

    data class HouseMaterialItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val material: HouseMaterial
    ) : SelectableItem(id, title, isSelected)

    /**
     * A plain class rather than a data class: equality is identity, and there is no copy,
     * component functions or field-wise toString.
     */
    class CommercialDescriptionItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val commercialDescription: CommercialDescription
    ) : SelectableItem(id, title, isSelected)

    /**
     * Also a plain class; distanceFromMetro is nullable, so a choice may carry no distance value
     * at all.
     */
    class DistanceFromMetroItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val distanceFromMetro: DistanceFromMetro?
    ) : SelectableItem(id, title, isSelected)

    data class ItemTypeItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val itemType: ItemType
    ) : SelectableItem(id, title, isSelected)

    data class DevelopmentPropertyTypeItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val developmentPropertyType: NewBuildingPropertyType?
    ) : SelectableItem(id, title, isSelected)

    data class ProjectStageItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val constructionStage: ConstructionStage
    ) : SelectableItem(id, title, isSelected)

    data class PublishedTimeItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val publishedTime: PublicationTimeRange?
    ) : SelectableItem(id, title, isSelected)

    data class RentTypeItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val rentType: RentalRate
    ) : SelectableItem(id, title, isSelected)

    data class RentFromItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val itemSoldByType: ItemSoldByType?
    ) : SelectableItem(id, title, isSelected)

    data class DemolitionHouseItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val demolitionHouse: DemolitionHouse?
    ) : SelectableItem(id, title, isSelected)

    /**
     * order is nullable, so a sort choice may carry no Order value.
     */
    data class SortItem(
        override val id: Long,
        override val title: Int,
        override var isSelected: Boolean,
        val order: Order?
    ) : SelectableItem(id, title, isSelected)
}
