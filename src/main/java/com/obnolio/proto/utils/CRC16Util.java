package com.obnolio.proto.utils;

/**
 * CRC-16/MODBUS (polynomial 0xA001 reflected, initial 0xFFFF) of frame bodies and config blocks.
 */
public class CRC16Util {

    public static int crc16_int(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    public static short crc16(byte[] data) {
        return (short) crc16_int(data);
    }
}
