package ru.talvotro.appcommon.infrastructure.providers.ads;

/**
 * Возможные статусы слота
 */
enum AdSlotStatus {
    /**
     * Both slot classes start at NOT_AVAILABLE and switch to AVAILABLE when a content ad loads.
     */
    AVAILABLE,          // Доступно для отображения
    NOT_AVAILABLE       // Не доступно для отображения
}
