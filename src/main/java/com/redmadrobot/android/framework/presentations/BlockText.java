/*
 * Holds a text block's content, font size, style, gravity, colour and key, plus the TextView
 * showing it, which destroy clears.
 */
package com.redmadrobot.android.framework.presentations;

import android.widget.TextView;

/**
 * A text of the page: its text (with {key} places the page fills from the presentation's values),
 * size, style, gravity and colour, and the key it shows.
 */
public class BlockText extends BlockRectangular
{
  String text;
  int size;
  /**
   * style stays null until set, unlike gravity and colour, which have defaults.
   */
  String style;
  /**
   * Gravity starts as "left" and colour as the string "#000000", so a block given neither shows
   * left-aligned black text.
   */
  String gravity = "left";
  String color = "#000000";
  String key;
  TextView projection; // the view that shows it

  public BlockText(String id)
  {
    super("text", id);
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

  public String getStyle()
  {
    return style;
  }

  public void setStyle(String style)
  {
    this.style = style;
  }

  public String getGravity()
  {
    return gravity;
  }

  public void setGravity(String gravity)
  {
    this.gravity = gravity;
  }

  public String getColor()
  {
    return color;
  }

  public void setColor(String color)
  {
    this.color = color;
  }

  public String getKey()
  {
    return key;
  }

  public void setKey(String key)
  {
    this.key = key;
  }

  @Override
  public void destroy()
  {
    // Only the TextView reference is dropped; the text settings stay readable.
    projection = null;
  }
}
