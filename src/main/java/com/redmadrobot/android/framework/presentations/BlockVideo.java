/*
 * Holds a video block's source; the value is null until setSrc is called.
 */
package com.redmadrobot.android.framework.presentations;

public class BlockVideo extends BlockBase
{
	String src;

	public BlockVideo(String id)
	{
		super("video", id);
	}

	public String getSrc()
	{
		return src;
	}

	public void setSrc(String src)
	{
		this.src = src;
	}

}
