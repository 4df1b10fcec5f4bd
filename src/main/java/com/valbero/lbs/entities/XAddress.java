/*
 * Immutable latitude and longitude pair; BaiduLocateManager builds one from each fix it receives.
 */
package com.valbero.lbs.entities;

/**
 * 定位结果
 */
public class XAddress {

	private double latitude;
	private double longitude;

	public XAddress(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
