/*
 * Converts byte arrays to lowercase hex text and hex text back to bytes; the decoder and
 * charToByte need an instance, and both directions return null for null or empty input.
 */
package com.obnolio.http;

public class ByteToStringUtils{
	
	 public static String bytesToHexString(byte[] src){
		    StringBuilder stringBuilder = new StringBuilder("");
		    if (src == null || src.length <= 0) {
		        return null;
		    }
		    for (int i = 0; i < src.length; i++) {
		        // Masking keeps negative bytes in 0-255: -1 gives ff, not ffffffff.
		        int v = src[i] & 0xFF;
		        String hv = Integer.toHexString(v);
		        if (hv.length() < 2) {
		            stringBuilder.append(0);
		        }
		        stringBuilder.append(hv);
		    }	    
		    return stringBuilder.toString();
	}
	 
	public byte[] hexStringToBytes(String hexString){
		    if (hexString == null || hexString .equals("")){
		        return null;
		    }
		    // charToByte only knows uppercase digits, so 'a' must become 'A'.
		    hexString = hexString.toUpperCase();
		    int length = hexString.length() / 2;
		    char[] hexChars = hexString.toCharArray();
		    byte[] d = new byte[length];
		    for (int i = 0; i < length; i++){
		        int pos = i * 2;
		        d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		    }
		    return d;
	}	


	public byte charToByte(char c) {
	return (byte) "0123456789ABCDEF".indexOf(c);
	}
}
