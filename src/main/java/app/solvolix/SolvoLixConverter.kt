package app.solvolix

/**
 * Has no members; the view model casts it to SolvoLixConverterImpl.
 */
interface SolvoLixConverter
