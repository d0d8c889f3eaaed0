package ru.talvotro.push

/** Reads a push message; PushParserImpl does. */
interface PushParser
