package app.clickstream.statsd

import app.clickstream.network.BatchSender
import app.clickstream.network.SendDelegate
import app.clickstream.network.SendDelegateFactory
import app.clickstream.network.SendErrorMapper
import app.clickstream.network.SendFailureHandler
import app.clickstream.network.SendMapper
import com.fenrozo.android.analytics.statsd.StatsdRecord

// The statsd transport's send pieces: the batch sender over the stored records, and what
// StatsdTask maps its result with.
typealias StatsdEventsSender = BatchSender<StatsdRecord>
typealias StatsdSendDelegate = SendDelegate
typealias StatsdSendDelegateImpl = SendDelegate
typealias StatsdSendDelegateImplFactory = SendDelegateFactory
typealias StatsdSendMapper = SendMapper
typealias StatsdSendErrorMapper = SendErrorMapper
typealias StatsdSendFailureHandler = SendFailureHandler
