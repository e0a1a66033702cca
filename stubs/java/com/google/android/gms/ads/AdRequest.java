// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves.
// No ad service is reached, so the request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Drops the agent, which the SDK's builder stores.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
