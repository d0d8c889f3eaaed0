package app.clickstream.di

import app.clickstream.network.BatchSender
import app.clickstream.network.SendDelegate
import app.clickstream.network.SendDelegateFactory
import app.clickstream.network.SendErrorMapper
import app.clickstream.network.SendFailureHandler
import app.clickstream.network.SendMapper
import com.google.gson.JsonObject

// The clickstream transport's send pieces: the batch sender over the stored events, and what
// ClickStreamTask maps its result with.
typealias ClickStreamEventsSender = BatchSender<JsonObject>
typealias ClickStreamSender = SendDelegate
typealias ClickStreamSenderImpl = SendDelegate
typealias ClickStreamSenderImplFactory = SendDelegateFactory
typealias ClickStreamSendMapper = SendMapper
typealias ClickStreamSendErrorMapper = SendErrorMapper
typealias ClickStreamFailureHandler = SendFailureHandler
