// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served
// here): a long dynamic link, built locally from the domain URI prefix (scheme, host and path)
// and the link parameters set on the builder.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DynamicLink {

    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private String domainUriPrefix;
        private final Map<String, String> parameters = new LinkedHashMap<>();

        Builder() {
        }

        public Builder setLink(Uri link) {
            parameters.put("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setDynamicLinkDomain(String dynamicLinkDomain) {
            this.domainUriPrefix = "https://" + dynamicLinkDomain;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (TextUtils.isEmpty(domainUriPrefix)) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
            }
            Uri prefix = Uri.parse(domainUriPrefix);
            Uri.Builder builder = new Uri.Builder()
                    .scheme(prefix.getScheme())
                    .authority(prefix.getAuthority())
                    .path(prefix.getPath());
            for (Map.Entry<String, String> e : parameters.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
            return new DynamicLink(builder.build());
        }
    }
}
