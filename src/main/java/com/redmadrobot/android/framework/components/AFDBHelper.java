/*
 * Builds SQLite tables from AFDBTable descriptions and wraps query, insert-or-update, delete and
 * transaction calls on a single writable database. That database is opened lazily and cached in
 * mDb. Every described table gets an integer _id primary key plus one TEXT column per Column. When
 * the version number changes, onUpgrade drops every described table and recreates it, so stored
 * rows are lost.
 */
package com.redmadrobot.android.framework.components;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.redmadrobot.android.framework.datasource.AFDBTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Этот класс выполняет логику работы с БД: создание таблиц / обновление ВСЕХ таблиц если что-то изменилось
 * удаление строк / добавление строк (если строки нет - добавляет) и.т.д
 */
public class AFDBHelper extends SQLiteOpenHelper {
		private SQLiteDatabase mDb;

		/**
		 * Opening the database for the first time runs onCreate or onUpgrade when needed; later
		 * calls reuse the cached handle.
		 */
		private SQLiteDatabase getDb(){
			if(mDb == null)
				mDb = getWritableDatabase();
			return mDb;
		}
		private static final String tag = "AFDBHelper";
		
		/**
		 * defVal is pasted into the SQL unquoted, so a text default must carry its own quotes.
		 */
		public static class Column{
			String name, defVal;

			public Column(String name, String defVal) {
				this.name = name;
				this.defVal = defVal;
			}			
		}
		
		// Описание БД
		HashMap<String, AFDBTable> mTables = new HashMap<String, AFDBTable>();

		/**
		 * @param dbVersion -- версия БД. Если версия не изменилась - обновление происходить не будет (удаление/пересоздание таблиц)
		 * @param ctx -- android-контекст. Нужен только для инициализации, больше не используется
		 * @param dbName -- имя БД.
		 * @param db_tables_schemes -- описание таблиц
		 */
		public AFDBHelper(int dbVersion, Context ctx, String dbName, HashMap<String, AFDBTable> db_tables_schemes) {
			super(ctx, dbName, null, dbVersion);
			// mTables must be assigned before getDb, because opening the database can call
			// onCreate, which reads it.
			mTables = db_tables_schemes;
			getDb();
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			for(AFDBTable desc : mTables.values()){
				String s = "";
				for(Column t : desc.getColumns()){
					// Columns name (no default) and count (default "0") in table t give "CREATE
					// TABLE t (_id INTEGER primary key, `name` TEXT, `count` TEXT DEFAULT 0);".
					s += ", `" + t.name+"` TEXT";
					if(t.defVal!=null)
						s += " DEFAULT " + t.defVal;
				}
				String dummy = desc.isAutoincrementIndex() ? " AUTOINCREMENT " : "";
				String q = "CREATE TABLE " + desc.getName() + " (_id INTEGER primary key" + dummy + s + ");";
				Log.d(tag, "creating table: " + q);
				db.execSQL(q);
			}
		}
		

		/**
		 * Selects _id followed by every described column; match entries become "key=?" terms
		 * joined with AND. A null or empty match gives an empty where and so every row. Keys must
		 * be column names, because they go into the SQL as written.
		 */
		public Cursor get(String tableName, Map<String,String> match) {
			SQLiteDatabase db = getDb();
			// throws exception
			String cols[] = new String[1+mTables.get(tableName).getColumns().size()];			
			cols[0] = "_id";
			int i=1;			
			for (AFDBHelper.Column c : mTables.get(tableName).getColumns())
			cols[i++]=c.name;
			
			String where = "";
			List<String> args = new ArrayList<String>();
			if(match!=null)
				for(String k : match.keySet()){
					String v = match.get(k);
					if(where.length()>0)
						where +=" AND ";
					where += k + "=?";
					// A null value is bound as the text "null", not as SQL NULL.
					args.add(String.valueOf(v));
				}
			Cursor c = db.query(tableName, cols, where, args.toArray(new String[args.size()]), null, null, null);
			return c;
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int before, int after) {
			for(AFDBTable desc : mTables.values()){
				db.execSQL("DROP TABLE IF EXISTS "+desc.getName());
			}
			onCreate(db);
		}

		/**
		 * Добавляет или обновляет строку в соответствии с указанным _id
		 */
		 public long insert(SQLiteDatabase db, String tableName, ContentValues vals) {
		 	long id;
			try {
                id = db.insertOrThrow(tableName, null, vals);
				Log.d(tag, "inserted row with id " + id + " into " + tableName);
			} catch (SQLException e) {
				id = vals.getAsLong("_id");
				Log.d(tag, "Updating " + tableName+": row with _id=" + id);
				db.update(tableName, vals, "_id=" + id, null);
			}
			return id;
         }

        public long insert(String tableName, ContentValues vals){
            SQLiteDatabase db = getDb();
            return insert(db, tableName, vals);
        }

		public void update(String tableName, ContentValues vals, String where) {
			SQLiteDatabase db = getDb();
			// The where argument is compared against _id, not used as an SQL clause.
			int rows = db.update(tableName, vals, "_id=?", new String[]{String.valueOf(where)});
			Log.d(tag, "updated " + rows + " row(s)");
		}
		
		public void deleteAllRows(String tableName){
			SQLiteDatabase db = getDb();			
			db.delete(tableName, null, null);
		}
		
		public void deleteRowsNot(String tableName, Set<Long> idsSet) {
			SQLiteDatabase db = getDb();
			String where = "_id NOT IN (";
			int i = 0;
			// For ids {3, 7} the clause is "_id NOT IN (3,7)", so every row outside the set is
			// deleted.
			for (Long id : idsSet) {
				if (i > 0) where += ",";
				where += id.longValue();
				i++;
			}
			where += ")";
			db.delete(tableName, where, null);
		}

        public void beginTransaction() {
            SQLiteDatabase db = getDb();
            db.beginTransaction();

        }

        /**
         * Always marks the transaction successful, so every begin/end pair commits.
         */
        public void endTransaction() {
            SQLiteDatabase db = getDb();
            db.setTransactionSuccessful();
            db.endTransaction();

        }

        @Override
        protected void finalize() throws Throwable {
            SQLiteDatabase db = getDb();
            db.close();
            super.finalize();
        }
    }
