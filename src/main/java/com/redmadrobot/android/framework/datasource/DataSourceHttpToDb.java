/*
 * Extends the HTTP data source so that parsed JSON items are also written to database tables.
 * storeInDb registers, per table name, which JSON path fills which column. The loader built in
 * load inserts one row for each object under a root whose name matches a table, and wraps the
 * whole parse in a transaction. setRoot(AFDBTable, ...) uses the table name as the root name,
 * which is what links parsed roots to tables.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.ContentValues;
import android.util.Log;

import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.paths.PCStringArr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONException;
import org.json.JSONObject;

public class DataSourceHttpToDb extends DataSourceHttp {
  
  protected static final String tag = "DataSourceHttpToDb";

  class Record {
    String column;
    PC path;
    
    
    public Record(String column, PC path) {
      this.column = column;
      this.path = path;
    }
    
  }
  
  class RecordList {
    List<Record> record = new ArrayList<Record>();
    
    public void add(Record r) {
      record.add(r);
    }
  }
  
  /**
   * Maps a table name to its column mappings; the key must equal a root name for that root's rows
   * to be filled.
   */
  Map<String, RecordList> mRecordMap = new HashMap<String, RecordList>();
  
  AFDB mAFDB;
  
  public DataSourceHttpToDb(RequestType type, String address, AFDB db) {
    super(type, address);
    mAFDB = db;
  }
  
  @Override
  public void postCreateInit() {
    super.postCreateInit();
    mAFDB.prepareDb();
  }
  
  public void setRoot(AFDBTable table, String[] path) {
    setRoot(table.getName(), path);
  }
  
  public void storeInDb(AFDBTable table, PC path, String column) {
    storeInDb(table.getName(), path, column);
  }
  
  public void storeInDb(String tableName, PC path, String column) {
    RecordList l = mRecordMap.get(tableName);
    if (l==null) {
      l = new RecordList();
      mRecordMap.put(tableName, l);
    }
    l.add(new Record(column, path));
  }
  
  @Override
  protected void load(HttpRequestBase request) {
    DataSourceLoader dataLoader = new DataSourceLoader(this, mStruct) {
      @Override
      protected void addData(String rootName, int index, JSONObject obj) throws JSONException {
        // super still binds the item to views when the root name is empty. A root with no table of
        // that name is not stored.
        super.addData(rootName, index, obj);
        AFDBTable db = mAFDB.getTable(rootName);
        if (db!=null) {
          ContentValues vals = new ContentValues();
          // A table with no storeInDb mappings gets an empty ContentValues here.
          fillValuesFromJSON(rootName, obj, vals);
          db.insert(vals);
        }
      }
      @Override
      protected void beforeParse() {
        onBeforeParse();
        // The transaction opens before any insert from addData. afterParse closes it, and the
        // loader calls afterParse in a finally block even when parsing fails.
        mAFDB.startBlending();
        mAFDB.beginTransaction();
        Log.d(tag, "beginTransaction");
        super.beforeParse();
      }
      @Override
      protected void afterParse() {
        mAFDB.endTransaction();
        Log.d(tag, "endTransaction");
        mAFDB.stopBlending();
        onAfterParse();
        super.afterParse();
      }
    };
    
    dataLoader.execute(request);
  }
  
  protected void onBeforeParse() {
    
  }
  
  protected void fillValuesFromJSON(String rootName, JSONObject obj, ContentValues vals) throws JSONException {
    RecordList recs = mRecordMap.get(rootName);
    if (recs!=null) {
      for (Record r : recs.record) {
        // The cast requires every path given to storeInDb to be a PCStringArr. A missing JSON key
        // throws JSONException, which aborts the rest of the parse.
        String value = DataSourceLoader.walkToString(obj, 
          ((PCStringArr)r.path).getPathArray());
        vals.put(r.column, value);
      }
    }
  }
  
  protected void onAfterParse() {
    
  }
  
}
