package app.analytics.statsd

/** The prefix of the app's StatsD metric names, by its platform and version code. */
fun statsdMetricPrefix(buildInfo: p1.c.a.a0.b): String =
    "talvotro.android" + ((buildInfo as? app.ui.res.DeviceInfo)?.let { "." + it.getVersionCode() } ?: "")
