// Stand-in for the store's ad SDK: how a reward video is fetched.
package com.oppo.mobad.api.params;

public class RewardVideoAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
