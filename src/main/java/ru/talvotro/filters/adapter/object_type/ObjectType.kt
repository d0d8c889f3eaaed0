package ru.talvotro.filters.adapter.object_type

/**
 * Описывает по какому параметру фильтровать объекты
 * @props:<br/>
 * ALL                  --- нет фильтрации по типу объекта<br/>
 * DEVELOPMENT          --- фильтрация по признаку "объект дирвлюпер"<br/>
 * SECONDARY            --- фильтрация по признаку "вторичное жилье"
 */
enum class ObjectType {
    ALL,
    /**
     * DEVELOPMENT and SECONDARY each restrict results, while ALL leaves them unrestricted.
     */
    DEVELOPMENT,
    SECONDARY
}
