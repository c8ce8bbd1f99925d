/*
 * Resolves a PermissionProvider through the nested Builder and keeps only that provider. If none
 * was set, build() creates a PromptingPermissionProvider from the default location permissions and
 * an optional TextPromptProvider made from apiKey.
 */
package location.settings;

import location.helper.StringHelper;
import location.providers.permission.PermissionProvider;
import location.providers.permission.PromptingPermissionProvider;
import location.providers.prompt.PromptProvider;
import location.providers.prompt.TextPromptProvider;

public class ProviderConfig {

    public PermissionProvider getProvider() {
        return this.provider;
    }

    public final PermissionProvider provider;


    public ProviderConfig(Builder builder) {
        super();
        this.provider = Builder.providerOf(builder);
    }

    public static class Builder {
        public PromptProvider googlePlayProvider;
        public PermissionProvider defaultProvider;
        public String apiKey = "";
        /**
         * Starts as the same shared array from LocationRequests, not a copy, so changing its
         * elements affects every Builder.
         */
        public String[] defaultPermissions;

        public Builder(){
            defaultPermissions = LocationRequests.locationPermissions;
        }


        public Builder setProvider(PermissionProvider defaultProvider) {
            this.defaultProvider = defaultProvider;
            return this;
        }

        public ProviderConfig build() {
            // A prompt is only created from a non-empty text.
            if(googlePlayProvider == null){
                if(StringHelper.isNotEmpty(apiKey)){
                    googlePlayProvider = new TextPromptProvider(apiKey);
                }
            }
            if(defaultProvider == null){
                // googlePlayProvider may still be null here when no prompt was created above, and
                // it is then passed on as null. A provider given through setProvider skips this
                // branch.
                defaultProvider = new PromptingPermissionProvider(defaultPermissions, googlePlayProvider);
            }
            return new ProviderConfig(this);
        }

        public static PermissionProvider providerOf(Builder builder) {
            return builder.defaultProvider;
        }

    }
}
