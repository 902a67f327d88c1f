/*
 * Holds the immutable type and id shared by every block, with an empty destroy hook and an isImage
 * check.
 */
package com.redmadrobot.android.framework.presentations;

/**
 * One block of a presentation page, as the page's JSON describes it: its type ("image", "text",
 * "button", "slider", "animation", "container", "video", "timer") and its id on the page.
 */
public abstract class BlockBase
{
  protected final String type;
  protected final String id;

  public BlockBase(String type, String id)
  {
    this.type = type;
    this.id = id;
  }

  public String getType()
  {
    return type;
  }

  public String getId()
  {
    return id;
  }

  /**
   * Package-private and false here, so a block counts as an image only when its class overrides
   * this method.
   */
  boolean isImage()
  {
    return false;
  }

  /**
   * Lets go of what the block holds once its page is gone.
   */
  public void destroy()
  {
  }
}
