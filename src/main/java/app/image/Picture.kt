package app.image

/**
 * Сущность, соответствующая изображению.
 */
interface Picture
