/*
 * Row data for the district rating header, made of the sorting label, category label, search text
 * and title. Equality and hashing are written by hand over all five properties.
 */
package app.location.di.district.text

class RatingDistrictsItem(
    override val id: Long,
    val sorting: String,
    val category: String,
    val searchText: String,
    val title: String,
): p1.c.c.c.a {


    /**
     * Items are equal only when the id and all four strings match. For example, the same id with
     * different searchText gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        return other is RatingDistrictsItem
                && this.id == other.id
                && this.sorting == other.sorting
                && this.category == other.category
                && this.searchText == other.searchText
                && this.title == other.title
    }

    /**
     * Combines the same five fields that equals compares, each multiplied in with 31, so equal
     * items always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sorting.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + searchText.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String =
        "RatingDistrictsItem(id=$id, sorting=$sorting, category=$category, searchText=$searchText, title=$title)"
}
