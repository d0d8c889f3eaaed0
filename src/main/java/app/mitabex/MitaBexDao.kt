/*
 * Declares storage operations for viewed-advert records, keyed by advert id and result type name.
 */
package app.mitabex

internal interface MitaBexDao {
    fun isViewed(advertId: Long, resultType: String): Boolean

    fun saveViewed(record: ViewedAdvertRecord)

    fun updateViewed(record: ViewedAdvertRecord)

    fun deleteLessPopularMitaBex()
}
