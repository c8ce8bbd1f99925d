// Stand-in for Firebase Dynamic Links' DynamicLink and its parameter builders
// (com.google.firebase:firebase-dynamic-links, not served by any registry), a plain stand-in that
// lets the code run: the long link is built locally, and with no link service to shorten it,
// buildShortDynamicLink answers with that long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * The library builder also has setLongLink and setters for analytics and navigation
     * parameters; only the five setters below exist here.
     */
    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.androidParameters = parameters;
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            this.iosParameters = parameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            this.socialMetaTagParameters = parameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) {
                throw new IllegalArgumentException("Dynamic link domain is not set");
            }
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon();
            if (link != null) builder.appendQueryParameter("link", link.toString());
            if (androidParameters != null) builder.appendQueryParameter("apn", androidParameters.packageName);
            if (iosParameters != null) {
                builder.appendQueryParameter("ibi", iosParameters.bundleId);
                if (iosParameters.appStoreId != null) builder.appendQueryParameter("isi", iosParameters.appStoreId);
            }
            if (socialMetaTagParameters != null) {
                if (socialMetaTagParameters.title != null) builder.appendQueryParameter("st", socialMetaTagParameters.title);
                if (socialMetaTagParameters.description != null) builder.appendQueryParameter("sd", socialMetaTagParameters.description);
            }
            return new DynamicLink(builder.build());
        }

        /**
         * The suffix option is ignored, so UNGUESSABLE and SHORT give the same long link.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            Uri uri = buildDynamicLink().getUri();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return uri;
                }

                @Override
                public Uri getPreviewLink() {
                    // The preview is the long link with d=1 added, not a link returned by the
                    // service.
                    return uri.buildUpon().appendQueryParameter("d", "1").build();
                }
            });
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Only the package name is kept; the library builder's setMinimumVersion and
         * setFallbackUrl are absent.
         */
        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;

        SocialMetaTagParameters(String title, String description) {
            this.title = title;
            this.description = description;
        }

        /**
         * The library builder's setImageUrl is absent, so links built here carry no image.
         */
        public static final class Builder {
            private String title;
            private String description;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description);
            }
        }
    }
}
