package com.obnolio.proto.utils;

import java.nio.charset.StandardCharsets;

/**
 * Hex text and byte arrays.
 */
public class ByteUtils {

    /**
     * Upper-case hex, two characters a byte: {0x01, 0xAB} gives "01AB".
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Bytes of hex text: "01ab" gives {0x01, 0xAB}.
     */
    public static byte[] hex2byte(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Text of a zero-padded byte field, up to the first zero byte.
     */
    public static String byteToStr(byte[] bytes) {
        int len = 0;
        while (len < bytes.length && bytes[len] != 0) {
            len++;
        }
        return new String(bytes, 0, len, StandardCharsets.UTF_8);
    }
}
