/*
 * Converts objects to and from JSON with Gson, using one instance for writing and one for reading,
 * and each instance registers its own Date adapter.
 */
package com.valbero.common.req.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;

public class JsonSerializer {

	private static Gson gsonSerializer = new GsonBuilder().registerTypeAdapter(Date.class, new UtilDateSerializer()).setDateFormat(DateFormat.LONG).create();
	private static Gson gsonDeserializer = new GsonBuilder().registerTypeAdapter(Date.class, new UtilDateDeserializer()).setDateFormat(DateFormat.LONG).create();
	public static String bean2json(Object bean, Type type) {
		return gsonSerializer.toJson(bean, type);
	}

	public static String bean2json(Object bean) {
		return gsonSerializer.toJson(bean);
	}

/**
 * Returns null instead of throwing when Gson raises JsonParseException, which also covers
 * malformed JSON text.
 */
public static <T> T json2bean(String json, Type type) {
	try {
		return gsonDeserializer.fromJson(json, type);
	} catch (JsonParseException e) {
		return null;
	}
}


  
}
