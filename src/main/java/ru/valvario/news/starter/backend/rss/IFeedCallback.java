/*
 * Callback for feed loading: start and finish of each feed, the end of a whole group with its
 * start time, and per-feed errors. It is Serializable so it can be passed along with requests.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.Serializable;
import java.util.Date;

public interface IFeedCallback extends Serializable {
    public void onFeedLoadStarted(Serializable requestId, FeedInfo ch) ;

    public void onFeedLoadFinished(Serializable requestId, FeedData data) ;

    public void onFeedGroupLoadFinished(Date startedDate) ;
    
    public void onException(Serializable id, FeedInfo ch, Exception e);

}
