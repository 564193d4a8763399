package dhm.com.dhmshop.framework.module.home.entity;

import dhm.com.dhmshop.entity.SeachBannerBean;

/**
 * The home banner: the adverts of /appapi/ads/get_ads, in the same shape as the search banner.
 */
public class HotBannerEntity extends SeachBannerBean {
}
