/*
 * Parses the text with Gson and writes it back indented; text that fails to parse comes back
 * unchanged.
 */
package com.obnolio.proto.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Indents JSON text for the debug screens.
 */
public class JsonFormatPrintUtil {

    public static String formatJson(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (RuntimeException e) {
            return json;
        }
    }
}
