/*
 * Sends page-view statistics through the AT tagging library. init sets up ATTag with tags from
 * ATStatistics, and sendCategory turns a raw category string into a page name through a fixed
 * lookup table. It sends a tag only for categories in that table. BannerView calls
 * sendCategory("web") on every banner action.
 */
package ru.valvario.banners.utils;

import android.content.Context;
import android.util.Log;

import com.at.ATParams;
import com.at.ATTag;

import java.util.HashMap;
import java.util.Map;

import ru.valvario.banners.objects.ATStatistics;

public class ATStatisticsUtils {

    private static final String TAG = "ATStatisticsUtils";

    /**
     * Maps raw category keys to page names; several keys may share a name, such as both sport keys
     * to Sport.
     */
    private static final Map<String, String> categoryNamesMapping = new HashMap<String, String>();

    static {
        categoryNamesMapping.put("TopRbcRu", "Main");
        categoryNamesMapping.put("Finance", "Finance");
        categoryNamesMapping.put("SportRbcRu", "Sport");
        categoryNamesMapping.put("V3SportRu_production", "Sport");
        categoryNamesMapping.put("Autonews", "Auto");
        categoryNamesMapping.put("CNewsRbcRu", "Technology");
        categoryNamesMapping.put("StyleRbcRu", "Style");
        categoryNamesMapping.put("RbcDaily", "RbcDaily");
        categoryNamesMapping.put("RbcTvMobile", "RbcTvMobile");

        // extra categories
        categoryNamesMapping.put("web", "WebView");
        categoryNamesMapping.put("advert", "advert");
    }


    /**
     * Static helper only; the throwing constructor blocks instances, including through reflection.
     */
    private ATStatisticsUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * ATTag is initialised only when no xtClick tag is supplied; with a non-null tag the method
     * does nothing.
     */
    public static void init(Context context, final ATTag xtClick) {
        // init AT Tag
        if (xtClick == null) {
            ATTag.init(context, ATStatistics.standartXtsd.getTag(), ATStatistics.xtsite.getTag());
        }
    }

    public static void sendCategory(String categoryRaw) {
        // Only the text before the first space is the lookup key: "SportRbcRu extra" becomes
        // "SportRbcRu" and is sent as page "Sport". categoryRaw must not be null.
        String category = categoryRaw.split(" ")[0];

        if (categoryNamesMapping.containsKey(category)) {

            String tagCategory = categoryNamesMapping.get(category);

            Log.d(TAG, "sendCategory : " + tagCategory);
            ATParams atp = new ATParams();
            atp.setPage(tagCategory);
            atp.setLevel2("2");
            atp.xt_sendTag();
        } else {
            Log.d(TAG, "not send category : " + category);
        }
    }
}
