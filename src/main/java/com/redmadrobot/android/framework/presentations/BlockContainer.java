/*
 * Holds a container block's target, animation name and activate string, plus an optional uri and
 * an order number; BlockFactory fills these from JSON.
 */
package com.redmadrobot.android.framework.presentations;

public class BlockContainer extends BlockBase
{
	String target;

	// name of animation
	String animation;

	String activate;

	String uri;

	/**
	 * Stays 0 when the JSON has no "order" key.
	 */
	int order;

	public BlockContainer(String id)
	{
		super("container", id);
	}

	@Override
	public void destroy()
	{

	}

	public String getTarget()
	{
		return target;
	}

	public String getAnimation()
	{
		return animation;
	}

	public String getActivate()
	{
		return activate;
	}

	public String getUri()
	{
		return uri;
	}

	/**
	 * This is package-private, so only code in this package can set these three fields together;
	 * uri and order have their own public setters.
	 */
	void setContainer(String target, String animation, String activate)
	{
		this.target = target;
		this.animation = animation;
		this.activate = activate;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}

	public int getOrder()
	{
		return order;
	}

	public void setOrder(int order)
	{
		this.order = order;
	}

}
