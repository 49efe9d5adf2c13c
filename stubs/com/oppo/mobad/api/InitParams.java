// Stand-in for the store's ad SDK: how it is set up.
package com.oppo.mobad.api;

public class InitParams {
    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public InitParams build() {
            return new InitParams();
        }
    }
}
