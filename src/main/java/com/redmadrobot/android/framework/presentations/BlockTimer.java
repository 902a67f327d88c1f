/*
 * Holds a timer block's length in seconds; the value is 0 unless set.
 */
package com.redmadrobot.android.framework.presentations;

public class BlockTimer extends BlockBase
{
	int seconds;

	public BlockTimer(String id)
	{
		super("timer", id);
	}

	public int getSeconds()
	{
		return seconds;
	}

	public void setSeconds(int seconds)
	{
		this.seconds = seconds;
	}

}
