/*
 * Carries the county, town and village names of a query. toString joins them with no separator, so
 * empty parts simply vanish.
 */
package com.valbero.lbs.entities;

public class QueryArea {

	public QueryArea(String county, String town, String village) {
		this.county = county;
		this.town = town;
		this.village = village;
	}

	String county;

	String town;

	String village;

	@Override
	public String toString() {
		return county + town + village;
	}

}
