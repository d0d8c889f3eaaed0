/*
 * Marker type; StaticPageViewModel expects its instance to be an ApiStaticPageRepository.
 */
package app.staticpage

interface StaticPageRepository
