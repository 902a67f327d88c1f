package com.redmadrobot.android.framework.datasource;

import android.util.SparseArray;

import com.redmadrobot.android.framework.datasource.paths.PC;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Shared state between an HTTP data source and its loaders: link mapping, cached link values,
 * paging and root paths.
 */
public class DataSourceStruct {
  /* Блок для запоминания элемента в списке - соответствие view элементу данных (в json) */
  
  SparseArray<PC> dataForLinkMapping = new SparseArray<PC>();
  /**
   * Index in this list is the item position used by getDataForLink.
   */
  List<DataItem> dataForLink = new LinkedList<DataItem>();
  
  boolean loading = false;
  int size = 0;
  
  int offset = 0;
  String offsetParam;
  
  // ключ --- имя корня блока данных
  // значения, если [], то это имя целиком, если [что-то, что-то] -- все в пути. Если массив, то в блоке [], который обозначается именем.
  Map<String, String[]> root = new HashMap<String, String[]>();
  
  /**
   * Link values of one item, keyed by view id.
   */
  public static class DataItem {
    public SparseArray<String> dataMap = new SparseArray<String>();
  }
}
