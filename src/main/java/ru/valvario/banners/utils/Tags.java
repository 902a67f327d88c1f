/*
 * Log tag constants; BannerView logs under BANNER.
 */
package ru.valvario.banners.utils;

public class Tags {

    //sub tags
    public static final String BANNER = "Banner";
    public static final String BIG_BANNER = "BigBanner";
}
