/*
 * Holds the app's fixed feed groups (news channels, daily sections, quotations) and the TV list,
 * whose head is three fixed archive feeds and whose tail comes from the schedule.
 * loadSheduleChannels trims the TV list back to the archive feeds, runs MyLoader to fetch the
 * schedule, and appends its feeds. If that fetch fails, it appends the feeds last saved in the
 * file cache instead. It then stores MyLoader.feeds in that cache. Static initializers run in
 * textual order when the class is first used, so the archive feeds and archiveChannelsCount are
 * set before any call to loadSheduleChannels.
 */
package ru.valvario.news.starter.backend.rss;

import java.util.ArrayList;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.tv.SheduleFeedsCache;

public class FeedGroupsConfiguration {
    private static final int LIMIT_DEFAULT = 5;
    private static final int LIMIT_LENTA = 12;
    private static final int LIMIT_MAIN_NEWS = 10;
    private static final int NO_LIMIT = Integer.MAX_VALUE;

    /**
     * News channels; each entry gives a display name, a path segment, the index postfix, the
     * all-news file and, for two of them, a section drawable.
     */
    public static final ArrayList<FeedInfo> rbcChannels = new ArrayList<FeedInfo>();
    static {
        rbcChannels.add(new FeedInfo("Главные новости", "topnews/", "index.json", "index_all.json" ));
        rbcChannels.add(new FeedInfo("Лента новостей", "tapenews/", "index.json", "index_all.json" ));
        rbcChannels.add(new FeedInfo("Quote.RU", "quotenews/", "index.json" , "index_all.json" ));
        rbcChannels.add(new FeedInfo("CNews", "cnews/", "index.json" , "index_all.json" , R.drawable.ic_section_cnews));
        rbcChannels.add(new FeedInfo("Спорт", "sportnews/", "index.json" , "index_all.json" ));
        rbcChannels.add(new FeedInfo("Autonews", "autonews/", "index.json" , "index_all.json" , R.drawable.ic_section_autonews ));
    }
    
    /**
     * Daily sections, built the same way as rbcChannels but with no section pictures.
     */
    public static final ArrayList<FeedInfo> rbcDaily = new ArrayList<FeedInfo>();
    static {
        rbcDaily.add(new FeedInfo("Главное", "full/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("В фокусе", "focus/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("В мире", "world/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("ТЭК", "tec/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("Индустрия", "industry/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("Потребрынок", "market/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("Банки / Финансы", "finance/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("Телеком / Медиа", "telemedia/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("CNews / Autonews", "cnewsauto/", "index.json" , "index_all.json" ));
        rbcDaily.add(new FeedInfo("LifeStyle", "lifestyle/", "index.json" , "index_all.json" ));
    }
    
    static int i = 0;
    
    /**
     * The cache directory is read from StartActivity once, when this class is initialized.
     */
    private static SheduleFeedsCache fileCache = new SheduleFeedsCache(StartActivity.CACHTE_DIR);

    public static int archiveChannelsCount = 0;
    /**
     * Synchronized because it rewrites the shared static tv list and reads MyLoader's static
     * results, which another caller could change between the run and the copy.
     */
    public static synchronized void loadSheduleChannels() {
        i ++;
        // Removes every entry past the archive feeds. With 3 archive feeds and 5 schedule feeds
        // (size 8), indices 3 to 7 are cleared and the 3 archive feeds stay.
        tv.subList(archiveChannelsCount, tv.size()).clear();
        // MyLoader.run only appends to this static list, so it must be emptied first or old
        // schedule feeds would be added twice.
        MyLoader.tv.clear();
        MyLoader main = new MyLoader();
        main.run();
        // The flag is set only by HTTP or I/O failures; a JSON parse error leaves it false, so
        // whatever was parsed is used.
        if (MyLoader.exception)
        {
            getCachedFeeds();
        } else
        {
            // MyLoader.tv is cleared before each run, so only the feeds of this call are
            // appended after the archive channels.
            tv.addAll(MyLoader.tv);
        } 
        // Runs on both paths, writing whatever MyLoader.feeds holds at that point.
        fileCache.put("feeds", MyLoader.feeds);
    }

    /**
     * Appends the cached schedule feeds to tv. Null slots are skipped because MyLoader sizes its
     * array before parsing, so entries after a parse error stay null. Like MyLoader, it marks the
     * first non-null feed as alwaysLoading.
     */
    static void getCachedFeeds() {
        FeedInfo[] feeds = fileCache.get("feeds");
        boolean first = true;
        if (feeds != null)
            for (FeedInfo feed: feeds)
            {
                if (feed != null)
                {
                    if (first)
                    {
                        first = false;
                        feed.alwaysLoading = true;
                    }
                    tv.add(feed);
                }
            }
    }
    
    public static ArrayList<FeedInfo> tv = new ArrayList<FeedInfo>();
    
    static
    {
        FeedInfo feed = new FeedInfo("Новости - последние выпуски", "phone/news/", "index.json");
        feed.alwaysLoading = true;
        tv.add(feed);
        feed = new FeedInfo("Рынки - последние выпуски", "phone/markets/", "index.json");
        feed.alwaysLoading = true;
        tv.add(feed);
        feed = new FeedInfo("Другие передачи", "phone/misc/", "index.json");
        feed.alwaysLoading = true;
        tv.add(feed);
        
        // Records the archive count (3 here), which loadSheduleChannels uses as the start of the
        // part it clears.
        archiveChannelsCount = tv.size();
    };

    /**
     * Quotation sources; the url holds a market code and a number, such as "cb.0/".
     */
    public static final ArrayList<FeedInfo> quotations = new ArrayList<FeedInfo>();

    static {
        quotations.add(new FeedInfo("Курсы ЦБ РФ", "cb.0/", "index.json"));
        quotations.add(new FeedInfo("FOREX", "forex.9/", "index.json"));
        quotations.add(new FeedInfo("ММВБ СЭЛТ", "selt.0/", "index.json"));
        quotations.add(new FeedInfo("Мировые индексы", "index.0/", "index.json"));
        quotations.add(new FeedInfo("ММВБ Акции", "micex.0/", "index.json"));
        quotations.add(new FeedInfo("Российские индексы", "rusindex.0/", "index.json"));
        quotations.add(new FeedInfo("ICE-Brent Crude Oil Fut", "ipe.0/", "index.json"));
        quotations.add(new FeedInfo("РТС FORTS товарные фьючерсы", "rts.8/", "index.json"));
        quotations.add(new FeedInfo("РТС Классический", "rts.1/", "index.json"));
        quotations.add(new FeedInfo("Бивалютная корзина", "cb.5/", "index.json"));
        quotations.add(new FeedInfo("NISE equity", "nyse.0/", "index.json"));
        quotations.add(new FeedInfo("NISE ADR российских компаний", "nyse.1/", "index.json"));
        quotations.add(new FeedInfo("LSE equity", "lse.0/", "index.json"));
        quotations.add(new FeedInfo("LSE ADR российских компаний", "lse.1/", "index.json"));
        quotations.add(new FeedInfo("CME - S&P 500 Fut.", "cme.26/", "index.json"));
        quotations.add(new FeedInfo("CME - Nasdaq-100 Fut.", "cme.28/", "index.json"));
        quotations.add(new FeedInfo("CME - Nikkei 225 Fut.", "cme.30/", "index.json"));
    }
}
