/*
 * Holds a button block's key, value, caption and text size, plus the view showing it.
 */
package com.redmadrobot.android.framework.presentations;

import android.view.View;

/**
 * A button of the page: pressing it sets the presentation's value under key to value.
 */
public class BlockButton extends BlockRectangular
{
  String key;
  String value;
  String text;
  int size;
  View projection; // the view that shows it

  /**
   * The type string is fixed to "button", so getType always reports that value for this class.
   */
  public BlockButton(String id)
  {
    super("button", id);
  }

  public String getKey()
  {
    return key;
  }

  public void setKey(String key)
  {
    this.key = key;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public int getSize()
  {
    return size;
  }

  public void setSize(int size)
  {
    this.size = size;
  }

  public View getProjection()
  {
    return projection;
  }

  public void setProjection(View projection)
  {
    this.projection = projection;
  }

  /**
   * Only the view reference is dropped, so the key, value and text can still be read after
   * destroy.
   */
  @Override
  public void destroy()
  {
    projection = null;
  }
}
