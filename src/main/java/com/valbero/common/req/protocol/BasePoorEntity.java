/*
 * Map object read by Gson, with its type code, label, attribute text and coordinates. Only name
 * and the two coordinates have setters, so a caller can relabel or move the point after parsing,
 * while id, type and poorAttr stay as received.
 */
package com.valbero.common.req.protocol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 地图上的扶贫对象，type: 0 贫困户, 1 扶贫项目, 2 贫困村
 */
public class BasePoorEntity {

	@Expose
	@SerializedName("id")
	private long id;

	/**
	 * Only the codes 0, 1 and 2 are described; the field holds any int it is given.
	 */
	@Expose
	@SerializedName("type")
	private int type;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("poorAttr")
	private String poorAttr;

	@Expose
	@SerializedName("latitude")
	private double latitude;

	@Expose
	@SerializedName("longitude")
	private double longitude;

	public long getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPoorAttr() {
		return poorAttr;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Lists every field, for log output.
	 */
	@Override
	public String toString() {
		return "BasePoorEntity [id=" + id + ", type=" + type + ", name=" + name + ", poorAttr=" + poorAttr
				+ ", latitude=" + latitude + ", longitude=" + longitude + "]";
	}
}
