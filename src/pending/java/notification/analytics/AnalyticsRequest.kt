/*
 * Stats event with fixed numeric codes that carries the given string parameters.
 */
package notification.analytics

import app.analytics.stats.model.StatsEvent
import app.analytics.stats.model.StatsEventData

internal class AnalyticsRequest(params: Map<String, String>) :
    StatsEvent by StatsEventData(
    2617,
    0,
    params
)
