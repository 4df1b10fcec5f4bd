/*
 * Holds a map Marker and a PoorHouseEntity in private fields, with no accessors.
 */
package com.valbero.lbs;

import com.valbero.common.req.protocol.PoorHouseEntity;
import com.baidu.mapapi.map.Marker;

public class PoorHouseOverlay {
	private Marker marker;
	private PoorHouseEntity houseEntity;

}
