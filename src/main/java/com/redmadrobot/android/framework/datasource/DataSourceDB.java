/*
 * Backs a data source with one database table. loadData turns the string-valued request parameters
 * into a query on that table and keeps the resulting cursor. fillView, getDataForLink and the
 * adapter from createAdapter then read that cursor. Link mappings store each view id with a column
 * path, and getDataForLink translates the path through the table only when it reads a row.
 * postCreateInit prepares the database and has to run before loading; mCursor stays null until
 * loadData has run.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.interfaces.VIActivityControl;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

import java.util.HashMap;
import java.util.Map;

public class DataSourceDB extends DataSource {

  private static final String tag = "DataSourceDB";
  AFDB mAFDB;
  AFDBTable mDb;
  Cursor mCursor;
  
  /**
   * Maps a view id to its untranslated column path; translateColumnName is applied later, in
   * getDataForLink.
   */
  Map<Integer, String> mLinks = new HashMap<Integer, String>();
  
  public DataSourceDB(AFDB db, String tableName) {
    mDb = db.getTable(tableName);
    mAFDB = db;
  }
  
  @Override
  public void mapForLink(VCView valueContainer, PC pathContainer) {
    mLinks.put(valueContainer.getId(), pathContainer.getPath());
  }
  
  @Override
  public void putParam(String name, VC container) {
  }

  @Override
  public int getCount() {
    return 0;
  }

  @Override
  public void fillView(int position, View parent, SparseArray<View.OnClickListener> clickers) {
    for (VC v : dataMapping.keySet()) {
      PC p = dataMapping.get(v);
      // Reads the cursor's current row, because this method never moves the cursor. A mapping
      // whose path is not a cursor column (index -1) gets neither set nor commit.
      int index = mCursor.getColumnIndex(p.getPath());
      if (index >= 0) {
        v.set(position, mCursor.getString(index));//TODO: заглушка, getString => getObject
        v.commit(position, parent, clickers);
      }
    }
    if (clickers!=null) {
      View.OnClickListener l = clickers.get(parent.getId());
      if (l!=null) parent.setOnClickListener(l);
    }
    
    //ToDo: attachClickListenerRecursive()
  }

  @Override
  public String getDataForLink(int position, int link_id) {
    String path = mLinks.get(link_id);
    String res = "";
    // Saves the current row so the cursor is moved back afterwards, leaving it where fillView and
    // other readers expect it.
    int pos = mCursor.getPosition();
    Log.d(tag, "getDataForLink, position = "+position);
    if (mCursor.moveToPosition(position)) {
      Log.d(tag, "cursor contains this position");
      path = path == null ? null : mDb.translateColumnName(path);
      int index = path == null ? -1 : mCursor.getColumnIndex(path);
      // An unknown link id, an untranslatable path or an out-of-range position all give the empty
      // string, not null.
      if (index >= 0) res = mCursor.getString(index);
    }
    mCursor.moveToPosition(pos);
    Log.d(tag, "getDataForLink result is res ");
    return res;
  }

  @Override
  public void dropCache() {
    
  }

  @Override
  public void loadData() throws VValidationException {
    Map<String, String> p = new HashMap<String, String>();
    for (String k : params.keySet()) {
      VC c = params.get(k);
      Object data = c.get();
      if (data instanceof String) {
        p.put(k, (String)data);
      }
    }
    
    // Parameter values that are not strings were dropped above, so the table query gets only
    // string filters. Listeners are notified synchronously once the new cursor is stored.
    mCursor = mDb.get(p);
    invokeOnLoaded();
  }
  
  @Override
  public void loadDataPaging() throws VValidationException {
    //Пока не реализовано!
  }

  @Override
  public void postCreateInit() {
    super.postCreateInit();
    mAFDB.prepareDb();
  }
  
  public Cursor getCursor() {
    return mCursor;
  }

  @Override
  public BaseAdapter createAdapter(Context context, int layoutId, SparseArray<VBaseLink> links,
      VIActivityControl controller) {
    DataCursorAdapter a = new DataCursorAdapter(context, mCursor, layoutId, this);
    a.setLinks(links, controller);
    return a;
  }
}
