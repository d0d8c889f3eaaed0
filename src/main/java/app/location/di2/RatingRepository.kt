/*
 * Declares a memberless repository type that RatingViewModel receives and then casts to
 * RatingRepositoryImpl.
 */
package app.location.di2

interface RatingRepository {

}
