package app.mitabex

/**
 * Subscribers are told whenever an advert is marked viewed.
 */
interface MitaBexEvents {
    fun publish(viewedAdvert: ViewedAdvertEvent)
}
