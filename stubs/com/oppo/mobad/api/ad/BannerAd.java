// Stand-in for the store's ad SDK: a banner.
package com.oppo.mobad.api.ad;

public class BannerAd {
    public void destroyAd() {
    }
}
