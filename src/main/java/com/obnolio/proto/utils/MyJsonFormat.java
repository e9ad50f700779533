/*
 * Walks the set fields of a protobuf message by descriptor and builds a Gson tree, which
 * printToString serialises. toJson handles the shape of each field (map, repeated or single), and
 * value converts each single value by its Java type, calling back into toJson for nested messages.
 */
package com.obnolio.proto.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;
import java.util.Map;

/**
 * JSON of a protobuf message keyed by the field names as the .proto writes them, so that the
 * app's models (PBInfoModel etc.) read it with Gson. Only fields that are set appear; bytes
 * fields are written as their UTF-8 text.
 */
public class MyJsonFormat {
    /**
     * One Gson instance is shared by all calls; Gson is thread-safe, so concurrent calls may use
     * it.
     */
    private static final Gson GSON = new Gson();

    public static String printToString(MessageOrBuilder message) {
        return GSON.toJson(toJson(message));
    }

    private static JsonObject toJson(MessageOrBuilder message) {
        JsonObject object = new JsonObject();
        // getAllFields lists only the fields present in the message, so unset fields and proto3
        // scalar fields at their defaults are left out.
        for (Map.Entry<Descriptors.FieldDescriptor, Object> field : message.getAllFields().entrySet()) {
            Descriptors.FieldDescriptor fd = field.getKey();
            if (fd.isMapField()) {
                JsonObject map = new JsonObject();
                // A map field comes back as a list of MapEntry messages; each key becomes its
                // String.valueOf text, so an int key 7 becomes "7".
                for (Object entry : (List<?>) field.getValue()) {
                    MapEntry<?, ?> e = (MapEntry<?, ?>) entry;
                    // The value is converted through the entry type's value field, so map values
                    // that are messages recurse too.
                    map.add(String.valueOf(e.getKey()), value(fd.getMessageType().findFieldByName("value"), e.getValue()));
                }
                object.add(fd.getName(), map);
            } else if (fd.isRepeated()) {
                JsonArray array = new JsonArray();
                for (Object item : (List<?>) field.getValue()) {
                    array.add(value(fd, item));
                }
                object.add(fd.getName(), array);
            } else {
                object.add(fd.getName(), value(fd, field.getValue()));
            }
        }
        return object;
    }

    private static JsonElement value(Descriptors.FieldDescriptor fd, Object value) {
        switch (fd.getJavaType()) {
            case MESSAGE:
                return toJson((MessageOrBuilder) value);
            case BYTE_STRING:
                return new JsonPrimitive(((ByteString) value).toStringUtf8());
            case ENUM:
                return new JsonPrimitive(((Descriptors.EnumValueDescriptor) value).getName());
            case BOOLEAN:
                return new JsonPrimitive((Boolean) value);
            case STRING:
                return new JsonPrimitive((String) value);
            default:
                // All remaining types are numbers: ints, longs, floats and doubles.
                return new JsonPrimitive((Number) value);
        }
    }
}
