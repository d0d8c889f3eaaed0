package com.common.core.api.model.notification

/**
 * The payload of a notification's parameters; NotificationParametersPayloadTypeAdapter picks the
 * concrete type.
 */
interface NotificationParametersPayload
