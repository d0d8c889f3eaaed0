/*
 * Declares no members; ContactUsViewModel casts it to ApiContactUsRepository to submit a form.
 */
package app.contact

interface ContactUsRepository
