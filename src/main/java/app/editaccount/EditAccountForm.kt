package app.editaccount

/**
 * The account form as typed: texts as entered (CPF, birthday and telephone still formatted) and the
 * gender as the spinner's choice (0 none, 1 and 2 the two options).
 */
data class EditAccountForm(
    val name: String?,
    val cpf: String?,
    val gender: Int,
    val birthday: String?,
    val telephone: String?
)
