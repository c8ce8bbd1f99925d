package app.profile

/**
 * What the profile menu shows: whether a user is signed in, the user's first name and the menu
 * rows in screen order.
 */
data class UserProfileData(
    val hasUser: Boolean,
    val firstName: String?,
    val options: List<MenuItem2>
)
