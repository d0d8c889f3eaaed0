/*
 * The three Yandex ad slots, each mapped to its own block id.
 */
package ru.talvotro.appcommon.infrastructure.providers.ads;

/**
 * Идентификаторы рекламных слотов
 */
public enum YandexAdSlots {
    LISTING,
    RESULTS_LIST_FIRST,
    RESULTS_LIST_LAST
}
