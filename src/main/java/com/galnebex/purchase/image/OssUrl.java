/*
 * Splits an Aliyun OSS image URL into a base URL, which keeps any ordinary query parameters, and a
 * set of image-processing features read from its x-oss-process=image query. A feature can then be
 * added or replaced and the URL rebuilt: parse, then toBuilder and addFeature, then build and
 * toString. Features compare by key alone, so each key appears at most once.
 */
package com.galnebex.purchase.image;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OssUrl {

    private final String baseUrl;
    private Set<Feature> features;

    private OssUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Splits an Aliyun OSS URL into its base URL and its "x-oss-process=image" features.
     * Returns {@code null} for empty or non-OSS URLs.
     */
    @Nullable
    public static OssUrl parse(@NonNull String urlString) {
        // The domain check is a plain substring test over the whole string, so the text may appear
        // anywhere in it.
        if (TextUtils.isEmpty(urlString) || !urlString.contains("aliyuncs.com")) {
            return null;
        }
        int fileQueriesIndex = urlString.indexOf('?');
        String baseUrl;
        String ossQueries;
        Set<Feature> features = new ArraySet<>();
        if (fileQueriesIndex > -1) {
            baseUrl = urlString.substring(0, fileQueriesIndex);
            // ossQueries keeps the leading '?'. The x-oss-process query is taken out wherever it
            // stands; any other query is carried over in baseUrl.
            ossQueries = urlString.substring(fileQueriesIndex, urlString.length());
            StringBuilder otherQueries = new StringBuilder();
            // Empty pieces are dropped, so ?a=1&&b=2 leaves ?a=1&b=2 in baseUrl. If several
            // x-oss-process queries appear, the last one wins.
            for (String query : ossQueries.substring(1).split("&")) {
                if (query.startsWith("x-oss-process=image")) {
                    ossQueries = "?" + query;
                } else if (!query.isEmpty()) {
                    otherQueries.append(otherQueries.length() == 0 ? '?' : '&').append(query);
                }
            }
            baseUrl += otherQueries;
            // If the loop found no x-oss-process query, ossQueries still holds the original query
            // string, and the search runs on that instead.
            int ossQueryIndex = ossQueries.indexOf("?x-oss-process=image");
            if (ossQueryIndex > -1) {
                String featuresString = ossQueries
                        .substring(ossQueryIndex + "?x-oss-process=image".length(), ossQueries.length());

                if (featuresString.length() > 0) {
                    // Each match is a '/key,value' run of word characters, e.g. "/resize,w_100"
                    // gives key "resize" and value "w_100". "/resize,m_fill,w_100" yields
                    // "m_fill,w_100" as its value.
                    Pattern cNamePattern = Pattern.compile("/\\w+(,\\w+)+");
                    Matcher matcher = cNamePattern.matcher(featuresString);
                    while (matcher.find()) {
                        // The +1 drops the leading slash. When a key repeats, its first occurrence
                        // is kept, because adding an equal Feature leaves the set's existing
                        // element in place.
                        Feature feature = Feature.parse(featuresString.substring(matcher.start() + 1, matcher.end()));
                        if (feature != null) {
                            features.add(feature);
                        }
                    }
                }
            }
        } else {
            baseUrl = urlString;
        }

        OssUrl ossUrl = new OssUrl(baseUrl);
        ossUrl.features = features;
        return ossUrl;
    }

    /**
     * The builder receives this instance's own set, not a copy, so addFeature on the builder also
     * changes this OssUrl.
     */
    public Builder toBuilder() {
        Builder builder = new Builder(baseUrl);
        builder.features = features;
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(baseUrl);
        // With no features the URL is rebuilt with no x-oss-process query.
        if (!features.isEmpty()) {
            // For example, base a.jpg?v=2 with feature resize,w_100 gives
            // a.jpg?v=2&x-oss-process=image/resize,w_100. Without the existing query, the
            // separator is '?'.
            builder.append(baseUrl.indexOf('?') > -1 ? "&x-oss-process=image" : "?x-oss-process=image");
            for (Feature feature : features) {
                builder.append(String.format(Locale.getDefault(), "/%s,%s", feature.key, feature.value));
            }
        }
        return builder.toString();
    }

    static class Feature {

        private final String key;
        private final String value;

        Feature(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Equality and hashing use the key only and ignore the value, which is what lets
         * Builder.addFeature replace a feature by key.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Feature)) return false;

            Feature feature = (Feature) o;

            return key.equals(feature.key);

        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        @Override
        public String toString() {
            return "Feature{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }

        /**
         * Splits at the first comma into key and value, and returns null when there is no comma.
         * Strings passed in by OssUrl.parse always contain one, because its pattern requires it.
         */
        static Feature parse(@NonNull String qString) {
            int index = qString.indexOf(',');
            if (index > -1) {
                String key = qString.substring(0, index);
                String value = qString.substring(index + 1, qString.length());
                return new Feature(key, value);
            }
            return null;
        }
    }

    public static class Builder {
        private Set<Feature> features = new ArraySet<>();

        private final String baseUrl;

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Builder addFeature(Feature feature) {
            // Removing first matters: add would keep an old feature with the same key and drop the
            // new one. With the removal, resize,w_1 followed by resize,w_2 ends with w_2.
            if (features.contains(feature)) {
                features.remove(feature);
            }
            features.add(feature);
            return this;
        }

        public OssUrl build() {
            OssUrl ossUrl = new OssUrl(baseUrl);
            ossUrl.features = features;
            return ossUrl;
        }
    }
}
