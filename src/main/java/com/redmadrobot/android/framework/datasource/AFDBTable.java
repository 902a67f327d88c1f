package com.redmadrobot.android.framework.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.redmadrobot.android.framework.FrameworkSingleton;
import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.components.AFDBHelper;
import com.redmadrobot.android.framework.widgets.parts.VDebugException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Хелпер для работы с отдельно взятой таблицей бд
 */
public class AFDBTable {

    public enum BlendingModes {
        ADD, REPLACE
    }

    /**
     * Stays null until setDbHelper is called; get, insert, update and the blending calls all
     * dereference it.
     */
    AFDBHelper mDb; // Хелпер
    String mName; // имя таблицы
    String mIndexCol; // имя поля, которое используется как индекс
    boolean mIndexAutoincrement = false;
    Context mContext;
    List<AFDBHelper.Column> mColumns = new ArrayList<AFDBHelper.Column>(); // спец класс, в котором хранится информация о полях, которые надо добавить
    /**
     * Ids of rows inserted since the last startBlending; in REPLACE mode every other row is
     * deleted by stopBlending.
     */
    Set<Long> mBlendingSet = new HashSet<Long>();
    BlendingModes mBlendingMode = BlendingModes.ADD;

    private static final String tag = "AFDB";

    /**
     * Создает объект, используемый для стандартных операций, и регистрирует его в afdb
     * @param afdb
     * @param name
     */
    public AFDBTable(AFDB afdb, String name)
    {
        mName = name;
        mContext = afdb.getContext();
        // Registers this before the helper is attached, so mDb is still null when the constructor
        // returns.
        afdb.addTable(this);
    }

    /**
     * Добавляет поле без значения по умолчанию
     * @param name
     */
    public void addColumn(String name)
    {
        addColumn(name, null);
    }

    /**
     * Добавляет поле
     * @param name
     * @param defVal
     */
    public void addColumn(String name, String defVal)
    {
        mColumns.add(new AFDBHelper.Column(name, defVal));
    }

    /**
     * возвращает курсор
     * @param params - необходим для конкретизации запроса (аля where)
     * @return
     */
    public Cursor get(Map<String, String> params)
    {
        return mDb.get(mName, params);
    }

    /**
     * Добавляет строку
     * @param vals
     * @return id добавленной строки
     */
    public long insert(ContentValues vals)
    {
        // Must run before the insert, because it rewrites the index column into "_id" in the
        // caller's ContentValues.
        checkId(vals);
        long id = mDb.insert(mName, vals);
        // The id is recorded even when blending was never started, so the set keeps growing until
        // startBlending clears it.
        mBlendingSet.add(id);
        return id;
    }

    /**
     * Обновляет строку
     * @param vals
     * @param id
     */
    public void update(ContentValues vals, String id)
    {
        mDb.update(mName, vals, id);
    }

    /**
     * Удаляем все строки
     */
    public void deleteAllRows()
    {
        mDb.deleteAllRows(mName);
    }

    // значение индексного поля переносится в "_id"
    private void checkId(ContentValues vals)
    {
        // With no index column set, the values pass through unchanged.
        if (mIndexCol != null) {
            if (!vals.containsKey(mIndexCol)) {
                if (!vals.containsKey("_id")) {
                    // Inserting without either the index column or "_id" is treated as a
                    // programming error.
                    throw new VDebugException(FrameworkSingleton.getString(R.string.errDbNoIndex) + " > " + mName);
                }
                return;
            }
            // Unboxing throws if the value is null or cannot be read as an integer. For example
            // {code: 7} becomes {_id: 7}.
            int index = vals.getAsInteger(mIndexCol);
            vals.remove(mIndexCol);
            vals.put("_id", Integer.valueOf(index));
        }
    }

    /**
     * Какое поле является индексным? (при создании таблицы)
     * @param col
     */
    public void addIndexColumn(String col)
    {
        mIndexCol = col;
    }

    /**
     * Какое поле является индексным? (при создании таблицы)
     * @param col
     * @param indexAutoincrement - автоматически ли увеличивается счетчик?
     */
    public void addIndexColumn(String col, boolean indexAutoincrement)
    {
        mIndexCol = col;
        mIndexAutoincrement = indexAutoincrement;
    }

    public Context getContext()
    {
        return mContext;
    }
    public String getName()
    {
        return mName;
    }
    public String translateColumnName(String name)
    {
        // Compares references, not contents, so only the same String instance as mIndexCol maps to
        // "_id".
        if (name == mIndexCol)
            return "_id";
        return name;
    }

    AFDBHelper getDbHelper()
    {
        return mDb;
    }

    public List<AFDBHelper.Column> getColumns()
    {
        return mColumns;
    }

    public void setDbHelper(AFDBHelper db)
    {
        mDb = db;
    }

    public boolean isAutoincrementIndex()
    {
        return mIndexAutoincrement;
    }

    // region blending
    public void startBlending()
    {
        // Call this before a batch of inserts so that only that batch survives stopBlending in
        // REPLACE mode.
        mBlendingSet.clear();
    }
    public void stopBlending()
    {
        // здесь реализация разных режимов
        // add - ничего не делам. новые строки добавляются, старые - остаются
        // replace - удаляем не обработанные строки

        if (mBlendingMode == BlendingModes.REPLACE)
        {
            // Deletes every row whose id was not inserted since startBlending, including rows
            // inserted before it.
            mDb.deleteRowsNot(mName, mBlendingSet);
        }
    }


    public BlendingModes getmBlendingMode()
    {
        return mBlendingMode;
    }
    public void setBlendingMode(BlendingModes mBlendingMode)
    {
        this.mBlendingMode = mBlendingMode;
    }
    // endregion blending

}
