/*
 * Adds a rectangle's x, y, width, height and horizontal alignment to a block, as plain fields with
 * getters and setters.
 */
package com.redmadrobot.android.framework.presentations;

/**
 * A block that takes a rectangle of the page: x and y, width and height (0: as large as its
 * content) and the horizontal alignment ("left", "center", "right") the x counts from.
 */
public abstract class BlockRectangular extends BlockBase
{
  /**
   * x, y, width and height start at 0 until set. The package-private fields let same-package code
   * read them without the getters.
   */
  int x;
  int y;
  int width;
  int height;
  /**
   * A block never given an alignment counts x from the left.
   */
  String align_hor = "left";

  public BlockRectangular(String type, String id)
  {
    super(type, id);
  }

  public int getX()
  {
    return x;
  }

  public void setX(int x)
  {
    this.x = x;
  }

  public int getY()
  {
    return y;
  }

  public void setY(int y)
  {
    this.y = y;
  }

  public int getWidth()
  {
    return width;
  }

  public void setWidth(int width)
  {
    this.width = width;
  }

  public int getHeight()
  {
    return height;
  }

  public void setHeight(int height)
  {
    this.height = height;
  }

  public String getAlign_hor()
  {
    return align_hor;
  }

  public void setAlign_hor(String align_hor)
  {
    this.align_hor = align_hor;
  }
}
