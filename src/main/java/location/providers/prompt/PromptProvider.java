package location.providers.prompt;

/**
 * Supplies what the user is shown before the location permission is asked.
 */
public abstract class PromptProvider {
}
