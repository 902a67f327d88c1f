/*
 * Abstract data source: subclasses load data and report the count and per-link data. This class
 * holds the subscriber list, the mapping from value containers to paths, and the named request
 * parameters. fillView hands each mapped container the position, view and listener map, and
 * prepareMapping gives them a context and root view. Loading state sits in one shared ProgressInfo
 * whose fields code in this package writes directly.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.interfaces.VIActivityControl;
import com.redmadrobot.android.framework.interfaces.VIDataSourceCallback;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;
import com.redmadrobot.android.framework.widgets.parts.VException;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Источник данных.
 * Заполняет привязанные контейнеры значений и оповещает подписчиков о ходе загрузки.
 */
public abstract class DataSource
{
    /**
     * Callbacks are notified in the order they were added; adding one from inside a notification
     * would break the for-each loops over this ArrayList.
     */
    List<VIDataSourceCallback> mCallbacks = new ArrayList<VIDataSourceCallback>();

    /**
     * Each container maps to one path, a repeated map call replaces it, and being a HashMap,
     * fillView visits containers in no defined order.
     */
    HashMap<VC, PC> dataMapping = new HashMap<VC, PC>();
    /**
     * Keeps parameters in first-insertion order; putting an existing name again replaces its
     * container but keeps its place.
     */
    Map<String, VC> params = new LinkedHashMap<String, VC>(); // параметры для запроса
    ProgressInfo progressInfo = new ProgressInfo(); // текущее состояние выполнения. Значение задается в процессе работы

    // region данные
    public static String[] path(String... segments)
    {
        // Copies the varargs into a new array of the same length: path("a", "b") gives {"a", "b"},
        // and no arguments give an empty array.
        String[] res = new String[segments.length];
        int i = 0;
        for (String s : segments) {
            res[i] = s;
            i++;
        }
        return res;
    }

    public abstract int getCount();

    /**
     * Возвращает данные, которые нужно поместить в линкуемую вьюху
     * @param position
     * @param link_id
     * @return
     */
    public abstract String getDataForLink(int position, int link_id);
    // endregion


    // region Callbacks и прогресс
    public void addCallback(VIDataSourceCallback callback)
    {
        mCallbacks.add(callback);
    }

    public void invokeOnLoadingStarted()
    {
        for (VIDataSourceCallback callback : mCallbacks) {
            callback.onDataLoadingStarted();
        }
    }

    public void invokeOnLoaded()
    {
        for (VIDataSourceCallback callback : mCallbacks) {
            callback.onDataLoaded();
        }
    }

    public void invokeOnError(VException e)
    {
        for (VIDataSourceCallback callback : mCallbacks) {
            callback.onError(e);
        }
    }

    public void invokeOnProgress(float val)
    {
        for (VIDataSourceCallback callback : mCallbacks) {
            callback.onProgress(val);
        }
    }

    public void invokeOnUpdated()
    {
        for (VIDataSourceCallback callback : mCallbacks) {
            callback.onDataUpdated();
        }
    }
    public abstract void loadData() throws VValidationException;
    public abstract void loadDataPaging() throws VValidationException;
    // endregion

    // описание вьюхи
    public void map(VC valueContainer, PC pathContainer)
    {
        dataMapping.put(valueContainer, pathContainer);
    }

    public void fillView(int position, View parent, SparseArray<View.OnClickListener> clickers)
    {
        // Every container gets the same position and listener map; what it writes into the view is
        // up to its own commit.
        for (VC  vc : dataMapping.keySet()) {
            vc.commit(position, parent, clickers);
        }
    }

    public void prepareMapping(Context context, View rootView)
    {
        for (VC vc : dataMapping.keySet())
        {
            vc.setContext(context);
            vc.setRootView(rootView);
        }
    }
    abstract public void mapForLink(VCView valueContainer, PC pathContainer);


    /**
     * Привязывает параметр запроса к контейнеру значения
     * @param name
     * @param valueContainerParam
     */
    public void putParam(String name, VC valueContainerParam)
    {
        params.put(name, valueContainerParam);
    }
    /**
     * Returns null for a name never given to putParam.
     */
    public VC getParam(String name)
    {
        return params.get(name);
    }

    public abstract void dropCache(); // метод для сброса кэша

    /**
     * Создает адаптер.
     * @param context
     * @param layout
     * @param links
     * @param control
     * @return
     */
    public BaseAdapter createAdapter(Context context, int layout, SparseArray<VBaseLink> links, VIActivityControl control)
    {
        // Links are set at once because DataAdapter.getView reads them without a null check.
        DataAdapter adapter = new DataAdapter(context, layout, this);
        adapter.setLinks(links, control);
        return adapter;
    }

    /**
     * Функция для наследования
     */
    public void postCreateInit()
    {
        // тут можно, например, установить extra параметры или обратиться к базе или, или, или
    }

    //region information
    public ProgressInfo getProgressInfo()
    {
        return progressInfo;
    }

    public static class ProgressInfo
    {
        /**
         * Package-private so code in this package can update progress while outside code only
         * reads it; standartMessage holds a string resource id and starts at the wait message.
         */
        int totalItems = 0, currentItem = 0, standartMessage = R.string.afDataSourceLoadingWait;
        public int getTotalItems()
        {
            return totalItems;
        }
        public int getCurrentItem()
        {
            return currentItem;
        }
        public int getStandartMessage()
        {
            return standartMessage;
        }
    }
    //endregion

}
