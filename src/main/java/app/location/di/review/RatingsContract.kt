package app.location.di.review

/**
 * Declares no members. AreaRatingsPresenter implements it.
 */
interface RatingsContract
