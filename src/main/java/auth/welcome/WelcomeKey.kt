package auth.welcome

/**
 * The navigation key of the welcome screen.
 */
typealias WelcomeKey = WelcomeState
