/*
 * Carries the advert id and result type of a newly viewed advert.
 */
package app.mitabex

import ru.talvotro.api.entity.item.ResultType

class ViewedAdvertEvent(val advertId: Long, val resultType: ResultType)
