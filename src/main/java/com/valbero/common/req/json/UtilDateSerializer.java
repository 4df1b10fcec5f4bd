/*
 * Gson adapter that writes a Date as a JSON number, the counterpart of UtilDateDeserializer.
 */
package com.valbero.common.req.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Writes a Date as epoch milliseconds.
 */
public class UtilDateSerializer implements com.google.gson.JsonSerializer<Date> {

	@Override
	public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
		// getTime is milliseconds since the epoch, so a Date written here and read back by
		// UtilDateDeserializer compares equal.
		return new JsonPrimitive(src.getTime());
	}
}
