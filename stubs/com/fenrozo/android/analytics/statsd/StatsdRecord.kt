// Stand-in for the maker's statsd record: one metric as the statsd transport stores and sends it
// (name, value and the statsd type: "c" counter, "ms" timing, "g" gauge).
package com.fenrozo.android.analytics.statsd

data class StatsdRecord(val name: String, val value: Long, val type: String)
