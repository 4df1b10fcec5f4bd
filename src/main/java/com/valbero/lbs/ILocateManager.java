/*
 * Abstract location source that observers subscribe to through Observable. start and stop control
 * locating, isStarted reports the state, and update receives a result.
 */
package com.valbero.lbs;

import java.util.Observable;

public abstract class ILocateManager extends Observable {

	/**
	 * 是否正在定位
	 * 
	 * @return
	 */
	public abstract boolean isStarted();
	

	public abstract void start();

	public abstract void stop();

	/**
	 * 取回定位结果
	 * 
	 * @param object
	 */
	public abstract void update(Object object);
}
