// Stand-in for Google Mobile Ads' request configuration, which is not served here.
package com.google.android.gms.ads;

public class RequestConfiguration {

    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    /**
     * Only setting kept in this stub; Google's class also holds ad content rating and test device
     * IDs.
     */
    private final int tagForChildDirectedTreatment;

    private RequestConfiguration(int tag) {
        tagForChildDirectedTreatment = tag;
    }

    public Builder toBuilder() {
        return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment);
    }

    public static class Builder {
        private int tag = -1;

        public Builder setTagForChildDirectedTreatment(int tag) {
            this.tag = tag;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(tag);
        }
    }
}
