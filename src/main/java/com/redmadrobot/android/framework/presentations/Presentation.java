/*
 * Loads a presentation from a JSON file and holds its pages, the key/value store that page
 * controls share, the rendering control and the default font. loadFromFile reads the whole file
 * and parses the "presentation" object. For each page it builds a Page through constructPage,
 * numbers it, links it back to this object, and appends the blocks that BlockFactory parses. Image
 * paths are resolved against the directory that holds the JSON file.
 */
package com.redmadrobot.android.framework.presentations;

import android.graphics.Typeface;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Presentation {

  private static final String tag = "Presentation";

  String mPath;
  RendringControl mRC;
  String mName;
  String mDescription;
  int mPresentationId;
  Typeface mDefFont = null;

  List<LinkedDocument> mLinkedDocuments = new ArrayList<LinkedDocument>();
  /**
   * Values are kept as strings, and integers are stored in their decimal form.
   */
  HashMap<String, String> mValues = new HashMap<String, String>();
  List<Page> mPages = new LinkedList<Page>();

  public String getDescription() {
    return mDescription;
  }
  
  public String getPath() {
    return mPath;
  }

  public void addPage(Page page) {
    mPages.add(page);
  }

  public int getPagesCount() {
    return mPages.size();
  }

  /**
   * loadFromFile builds every page through this method. A subclass can override it to supply a
   * Page subclass.
   */
  public Page constructPage(String name, String blockMessage, Page.OnTryOpenPdf listener) {
    return new Page(name, blockMessage, listener);
  }

  public Page getPage(int num) {
    return mPages.get(num);
  }

  public boolean hasVal(String key) {
    return mValues.containsKey(key);
  }

  /**
   * A missing key gives an empty string, and every lookup is logged.
   */
  public String getVal(String key) {
    String res = mValues.get(key);
    Log.d(tag, "val(" + key + ")=" + res);
    if (res == null) {
      res = "";
    }
    return res;
  }

  /**
   * A missing or non-numeric value gives 0. For example, both "" and "abc" give 0.
   */
  public int getValInt(String key) {
    int res = 0;
    try {
      res = Integer.valueOf(getVal(key));
    } catch (NumberFormatException e) {
    }
    return res;
  }

  public void setVal(String key, String val) {
    mValues.put(key, val);
  }

  public void setVal(String key, int val) {
    mValues.put(key, String.valueOf(val));
  }

  public void setRendringControl(RendringControl rc) {
    mRC = rc;
  }

  public RendringControl getRendringControl() {
    return mRC;
  }

  public Typeface getDefaultFont() {
    return mDefFont;
  }

  public void setDefaultFont(Typeface font) {
    mDefFont = font;
  }

  /**
   * Pages are destroyed before the list is dropped. After this, calls that use mPages throw
   * NullPointerException.
   */
  public void destroy() {
    mValues.clear();
    for (Page p : mPages) {
      p.destroy();
    }
    mPages.clear();
    mPages = null;
    mRC = null;
  }

  public int getPresentationId() {
    return mPresentationId;
  }

  public void setPresentationId(int id) {
    mPresentationId = id;
  }

  public List<LinkedDocument> getLinkedDocuments() {
    return mLinkedDocuments;
  }

  public static class LinkedDocument {
    int id;
    String name;

    public LinkedDocument(int id, String name) {
      super();
      this.id = id;
      this.name = name;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * A read error is printed, and parsing goes on with whatever text was read. A JSON error stops
   * the loop, and the pages added before it stay.
   */
  public void loadFromFile(File file, Page.OnTryOpenPdf listener) {
    Writer writer = new StringWriter();

    char[] buffer = new char[1024];
    try {
      Reader reader = new BufferedReader(
          new FileReader(file));
      int n;
      while ((n = reader.read(buffer)) != -1) {
        writer.write(buffer, 0, n);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    String jsonString = writer.toString();
    Log.d(tag, jsonString);
    try {
      // Expects
      // {"presentation":{"name","description","page":[{"name","block_message","content":[...]}]}}.
      JSONObject jsonObject = new JSONObject(jsonString).getJSONObject("presentation");
      JSONArray pages = jsonObject.getJSONArray("page");
      String path = file.getAbsolutePath();
      // Strips the file name to leave its directory, for example "/sdcard/p/pres.json" becomes
      // "/sdcard/p".
      path = path.substring(0, path.lastIndexOf("/"));
      Log.d(tag, "path is" + path);
      mName = jsonObject.getString("name");
      mDescription = jsonObject.getString("description");
      mPath = path;
      for (int i = 0; i < pages.length(); i++) {
        JSONObject rawpage = pages.getJSONObject(i);
        Page page = constructPage(rawpage.getString("name"), rawpage.getString("block_message"), listener);
        // The page number is its index in the JSON array.
        page.setNumber(i);
        // Set before any blocks are added, so the page can reach the presentation's path and
        // values when it builds its views.
        page.setPresentation(this);
        addPage(page);
        Log.d(tag, " new page " + page.getName());
        JSONArray content = rawpage.getJSONArray("content");
        for (int j = 0; j < content.length(); j++) {
          page.appendBlock(BlockFactory.parse(content.getJSONObject(j)));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
