package shared.common.core.analytics.statsd

/** Where StatsdTask sends the stored records: the statsd endpoint's URL. */
class StatsdConfig(val url: String)
