package app.contact

/** Which fields of the contact form passed the FieldValidator's checks. */
class ValidationResult(
    val nameValid: Boolean,
    val emailValid: Boolean,
    val messageValid: Boolean,
    val themeValid: Boolean
)
