/*
 * Holds one animation step: a named property goes from a start value to a stop value over a
 * duration, after a delay, all set together by setAnimation.
 */
package com.redmadrobot.android.framework.presentations;

public class BlockAnimation extends BlockBase
{
	int duration;

	int delay;

	float start;

	float stop;

	String property;

	public BlockAnimation(String id)
	{
		super("animation", id);
	}

	@Override
	public void destroy()
	{

	}

	public int getDuration()
	{
		return duration;
	}

	public int getDelay()
	{
		return delay;
	}

	public float getStart()
	{
		return start;
	}

	public float getStop()
	{
		return stop;
	}

	public String getProperty()
	{
		return property;
	}

	/**
	 * The property comes first here, while BlockFactory reads it last from JSON.
	 */
	public void setAnimation(String property, int duration, int delay, float start, float stop)
	{
		this.duration = duration;
		this.delay = delay;
		this.start = start;
		this.stop = stop;
		this.property = property;
	}

}
