/*
 * Gson adapter that turns a JSON number into a Date.
 */
package com.valbero.common.req.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads a Date from epoch milliseconds.
 */
public class UtilDateDeserializer implements JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		// The number is taken as milliseconds since the epoch, so 1000 gives one second after it.
		return new Date(json.getAsLong());
	}
}
