/*
 * The three DFP ad slots, each mapped to its own ad-unit path segment.
 */
package ru.talvotro.appcommon.infrastructure.providers.ads;

/**
 * Идентификаторы рекламных слотов
 */
public enum DfpAdSlots {
    MOB_LOW,
    MOB_MID,
    MOB_MID2
}
