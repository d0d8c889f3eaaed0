/*
 * Mutable stored row holding the advert id, result type name and a seconds timestamp.
 */
package app.mitabex

internal class ViewedAdvertRecord(
    var advertId: Long,
    var resultType: String,
    var timestamp: Long
)
