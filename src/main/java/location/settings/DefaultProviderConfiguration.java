package location.settings;

/**
 * Settings of the platform (non Google Play) location provider, the tertiary provider of
 * LocationProviderConfig.
 */
public class DefaultProviderConfiguration {
}
