/*
 * Base64 of a string's UTF-8 bytes on a single line; NO_WRAP leaves out the line breaks Android's
 * encoder would otherwise insert.
 */
package org.brisarex;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Coder {

	public static String encodeString(String str) {
		return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
