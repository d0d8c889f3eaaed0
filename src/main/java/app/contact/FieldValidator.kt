/*
 * Each check only needs a non-empty string, so " " passes; the methods are open to override.
 */
package app.contact

open class FieldValidator {

    open fun isNameValid(name: String) = name.isNotEmpty()

    open fun isEmailValid(email: String) = email.isNotEmpty()

    open fun isMessageValid(message: String) = message.isNotEmpty()

    open fun isThemeValid(theme: String) = theme.isNotEmpty()
}
