/*
 * Defines a paged list loader with two kinds of background loads: an "upmost" load that replaces
 * the whole list and a "down" load that appends older items after the last one. Subclasses supply
 * the actual fetch for each kind, and this class runs it in an AsyncTask, keeps the result in data
 * and tells every registered Callback when a load starts and stops. At most one task is tracked at
 * a time in currentTask, and that field decides which loads may start. An upmost request cancels a
 * running pagination, while pagination is refused during any running load.
 */
package ru.valvario.news.starter.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.utils.Cache;

public abstract class AbstractLoader<T> extends AsyncTaskLoader<List<T>> {

    /**
     * Log tag field; the methods below log under literal tags instead.
     */
    private static final String tag = "AbstractLoader<T>";
    protected List<T> data;
    protected Client client;
    protected Cache db;
    protected Preferences prefs;
    protected String url;
    /**
     * Page size handed to subclass requests, 20 items unless a subclass changes it.
     */
    protected int count = 20;
    private LoadTask currentTask;
    /**
     * Used as a concurrent set, so the Integer values carry no meaning and registering the same
     * callback twice keeps one entry. Its weakly consistent iterators let callbacks be added or
     * removed while a notification loop is running.
     */
    private Map<Callback<T>,Integer> callbacks = new ConcurrentHashMap<Callback<T>,Integer>();


    /**
     * Marks itself as currentTask before running and clears the field when it finishes, so
     * isLoading and the start methods see the right state for as long as the task runs.
     */
    abstract class LoadTask extends AsyncTask<Void,Void,List<T>>{
        protected Bundle extras;

        public LoadTask(Bundle extras) {
            this.extras = extras;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            currentTask = this;
        }

        @Override
        protected void onPostExecute(List<T> ts) {
            super.onPostExecute(ts);
            currentTask = null;
        }
    }

    class LoadUpmostTask extends LoadTask{
        public LoadUpmostTask(Bundle extras) {
            super(extras);
        }

        @Override
        protected List<T> doInBackground(Void... params) {
            Log.d("LOG_NEWS_LOADER", "LoadUpmostTask : doInBackground");
            return loadUpmostNews(extras);
         }

        /**
         * A null result leaves the earlier list in place, and callbacks are still notified with
         * that older data.
         */
        @Override
        protected void onPostExecute(List<T> ts) {
            super.onPostExecute(ts);
            if(ts!=null)
                data = ts;

            for (Callback<T> callback: callbacks.keySet()){
                callback.onUpmostStop(data,AbstractLoader.this);
            }
            Log.e("test","stop upmost load, data is "+(ts==null?"null":"not null"));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            for (Callback<T> callback: callbacks.keySet()){
                callback.onUpmostStart();
            }
            Log.e("test", "start upmost load");
        }
    }

    class LoadDownTask extends LoadTask{
        public LoadDownTask(Bundle extras) {
            super(extras);
        }

        @Override
        protected List<T> doInBackground(Void... params) {
            return loadDownNews(extras);
        }

        /**
         * The new items must be appended before super clears currentTask. newsCount is -1 on
         * failure and otherwise the number of fetched items, which may be 0.
         */
        @Override
        protected void onPostExecute(List<T> ts) {
            if (ts!=null){
                appendData(ts);
            }
            super.onPostExecute(ts);
            int newsCount=-1;

            if(ts!=null)
                newsCount = ts.size();

            for (Callback<T> callback: callbacks.keySet()){
                callback.onPaginationStop(data,AbstractLoader.this,newsCount);
            }
            Log.e("test","stop down load, data is "+(ts==null?"null":"not null"));




        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            for (Callback<T> callback: callbacks.keySet()){
                callback.onPaginationStart();
            }
            Log.e("test","start down load");
        }
    }

    private int screenId;

    public AbstractLoader(Context context, int screenId,String url){
        super(context);

        client = Client.getInstance(context);
        db = Cache.getInstance(context);
        prefs = Preferences.getInstance(context);
        this.screenId=screenId;
        this.url = url;
    }

    public void setCallback(Callback<T> callback){
        callbacks.put(callback,1);
    }

    public void removeCallback(Callback<T> callback){
        callbacks.remove(callback);
    }

    public int getScreenId(){
        return screenId;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }



    /**
     * Loading goes through the LoadTask subclasses and forceLoad(LoadTask), never through the
     * loader's own background call, so this always returns null.
     */
    @Override
    public List<T> loadInBackground() {
        return null;
    }

    protected abstract List<T> loadUpmostNews(Bundle extras);

    protected abstract List<T> loadDownNews(Bundle extras);

    /**
     * Upmost loads take priority. A second upmost request is ignored, and a running pagination is
     * cancelled with cancel(false), so its background work may finish but AsyncTask will not
     * deliver its onPostExecute or the pagination stop callbacks.
     */
    public void startUpmostDownload(Bundle extras){
        Log.d("LOG_NEWS_LOADER","startUpmostDownload : start");
        if(currentTask!=null && currentTask instanceof LoadUpmostTask){
            //nothing to do, we already are in upmost load task
            Log.d("LOG_NEWS_LOADER","startUpmostDownload : return");
        }else{
            if(currentTask!=null && currentTask instanceof LoadDownTask){
                //cancel pagination task
                Log.d("LOG_NEWS_LOADER","startUpmostDownload : cancel pagination");
                currentTask.cancel(false);
                currentTask = null;
            }

            if(currentTask==null){
                //force load
                Log.d("LOG_NEWS_LOADER","startUpmostDownload : forced load");
                forceLoad(new LoadUpmostTask(extras));
            }
        }
    }

    /**
     * Pagination needs non-empty data and no running task, and it is silently ignored otherwise.
     * The subclasses' loadDownNews and appendData depend on this guarantee.
     */
    public void startPagination(Bundle extras){
        if(data!=null && (currentTask == null) && (data.size()>0)){
            forceLoad(new LoadDownTask(extras));
        }
    }

    /**
     * Calls onPostExecute(null) directly on the caller's thread so listeners still get their stop
     * event. An upmost task keeps the old data, and a down task reports -1 new items.
     */
    public void cancelCurrentLoad(){
        if(currentTask!=null){
            currentTask.cancel(false);
            currentTask.onPostExecute(null);
            currentTask=null;
        }
    }



    public void clear() {
        data = null;
    }

    public boolean isLoading(){
        return currentTask!=null;
    }

    public boolean isPagination(){
        return currentTask!=null&&currentTask instanceof LoadDownTask;
    }

    /**
     * Sets currentTask before execute, so the field is set right away and not only once
     * onPreExecute runs.
     */
    protected void forceLoad(LoadTask task){
        currentTask = task;
        currentTask.execute();
    }

    /**
     * Builds a new list instead of adding to the current one, so a list passed earlier to
     * callbacks is left unchanged. data must be non-null here.
     */
    protected void appendData(List<T> ts) {
        List<T> list = new LinkedList<T>(data);
        for (T news : ts) {
            list.add(news);
        }
        data = list;
    }

    /**
     * Both stop methods receive the whole current list, not just the newly loaded items.
     */
    public interface Callback<T>{
        public void onUpmostStart();
        public void onUpmostStop(List<T> data,AbstractLoader<T> loader);

        public void onPaginationStart();
        public void onPaginationStop(List<T> data,AbstractLoader<T> loader,int newItemsCount);

    }
}
