/*
 * Groups the settings for obtaining location: a fallback flag, a permission configuration and two
 * optional provider configurations, all assembled by the nested Builder. build() checks that at
 * least one of the secondary or tertiary configurations is set and fills in a permission
 * configuration when none was given. The constructor then copies the four Builder fields through
 * the static accessor methods.
 */
package location.settings;

import location.providers.permission.FallbackPermissionProvider;

public class LocationProviderConfig {
    public final boolean fallbackEnabled;
    /**
     * Never null on instances created through build(), which supplies a default when the Builder
     * had none.
     */
    public final ProviderConfig primaryProvider;

    public final LocationOptions secondaryProvider;
    public final DefaultProviderConfiguration tertiaryProvider;

    public DefaultProviderConfiguration getTertiaryProvider() {
        return this.tertiaryProvider;
    }

    public LocationOptions getSecondaryProvider() {
        return this.secondaryProvider;
    }

    public boolean isFallbackEnabled() {
        return this.fallbackEnabled;
    }

    public ProviderConfig getPrimaryProvider() {
        return primaryProvider;
    }

    public LocationProviderConfig(LocationProviderConfig.Builder builder) {
        super();
        fallbackEnabled = Builder.fallbackEnabledOf(builder);
        primaryProvider = Builder.primaryProviderOf(builder);
        secondaryProvider = Builder.secondaryProviderOf(builder);
        tertiaryProvider = Builder.tertiaryProviderOf(builder);
    }
    
    
    public static class Builder {
        /**
         * Fallback stays off unless setFallbackEnabled(true) is called.
         */
        public boolean fallbackEnabled = false;
        /**
         * No setter exists; this field is either assigned directly or filled in by build().
         */
        public ProviderConfig primaryProvider;
        public LocationOptions secondaryProvider;
        public DefaultProviderConfiguration tertiaryProvider;
        

        public LocationProviderConfig.Builder setFallbackEnabled(boolean fallbackEnabled) {
            this.fallbackEnabled = fallbackEnabled;
            return this;
        }

        public LocationProviderConfig.Builder setTertiaryProvider(DefaultProviderConfiguration tertiaryProvider) {
            this.tertiaryProvider = tertiaryProvider;
            return this;
        }

        public LocationProviderConfig.Builder setSecondaryProvider(LocationOptions secondaryProvider) {
            this.secondaryProvider = secondaryProvider;
            return this;
        }

        public LocationProviderConfig build() {
            // Either configuration alone is enough. For example, calling only
            // setSecondaryProvider(options) passes, while setting neither throws
            // IllegalStateException before any other work is done.
            if(secondaryProvider == null && tertiaryProvider == null){
                throw new IllegalStateException("You need to specify one of the provider configurations. Please see GooglePlayServicesConfiguration and DefaultProviderConfiguration");
            }
            // Without a permission configuration, one built around the fallback provider is used.
            if(primaryProvider == null){
                ProviderConfig.Builder defConfigBuilder = new ProviderConfig.Builder();
                defConfigBuilder.setProvider(new FallbackPermissionProvider());
                // The default is written back into the Builder, so a later build() on the same
                // Builder reuses this ProviderConfig instead of making a new one.
                primaryProvider = defConfigBuilder.build();
            }
            return new LocationProviderConfig(this);
        }

        public static boolean fallbackEnabledOf(LocationProviderConfig.Builder builder){
            return builder.fallbackEnabled;
        }

        public static ProviderConfig primaryProviderOf(LocationProviderConfig.Builder builder){
            return builder.primaryProvider;
        }

        public static LocationOptions secondaryProviderOf(LocationProviderConfig.Builder builder){
            return builder.secondaryProvider;
        }

        public static DefaultProviderConfiguration tertiaryProviderOf(LocationProviderConfig.Builder builder){
            return builder.tertiaryProvider;
        }
    }
}
