/*
 * Computes the usable host addresses of an IPv4 subnet given in address/prefix form. getSubIps
 * turns the address and the prefix into 32-character strings of '0' and '1' and derives the
 * network and broadcast addresses bit by bit. It passes both in dotted form to getSubnetIPsRange.
 * That method parses them into ints with calcAddress and textToNumericFormatV4, then lists every
 * address strictly between them through iToIP. main runs this on a sample and prints the result.
 */
package com.obnolio.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 子网掩码工具类
 */
public class SubnetMaskUtils {

    public static void main(String[] args) {
        String ip = "192.168.1.24/24";
        String[] ips = ip.split("/");
        List<String> list = getSubIps(ips[0], ips[1]);
        for (String str:list){
            System.out.println(str);
        }
    }

    /**
     *
     * @param ip 192.168.1.24
     * @param mask 24
     * @return
     */
    private static List<String> getSubIps(String ip, String mask) {
        char[] ipChars = ipToBinaryChars(ip);
        char[] maskChars = intToBinaryChars(mask);
        char[] subnetNumChars = new char[32];
        for (int i = 0; i < 32; i++) {
            // The chars are '0' (48) and '1' (49). A bitwise AND of two such codes is 49 only when
            // both are '1', so the result stays a '0'/'1' char and keeps just the network bits.
            subnetNumChars[i] = (char) (ipChars[i] & maskChars[i]);
        }
        char[] hostNumChars = new char[32];
        for (int i = 0; i < 32; i++) {
            // ~maskChars[i] & 1 is 1 where the mask char is '0' (48 is even) and 0 where it is '1'
            // (49 is odd). ORing 1 into '0' or '1' gives '1', so every host bit becomes 1, which
            // yields the broadcast address.
            hostNumChars[i] = (char) (ipChars[i] | (~maskChars[i] & 1));
        }
        System.out.println("网络号"+charsToIp(subnetNumChars));
        System.out.println("广播号"+charsToIp(hostNumChars));
        return getSubnetIPsRange(charsToIp(subnetNumChars),charsToIp(hostNumChars));
    }
    /**
     * 指定IP地址范围 起始 结束 不包括自身
    */
    public static List<String> getSubnetIPsRange(String startIP,String EndIP){
        List<String > list = new ArrayList<String>();
        int iStartIP = calcAddress(startIP);
        int iEndIP  = calcAddress(EndIP);

        for(int i = 1;iStartIP+i < iEndIP;i++){
            int ii = iStartIP+i;
            list.add(iToIP(ii));
        }
        return list;
    }

    /**
     * 根据int地址获取字符串地址
     */
    private static String iToIP(int i){
        String ip = "";

        ip += (i>>24)&0xFF;
        ip += ".";
        ip += (i>>16)&0xFF;
        ip += ".";
        ip += (i>>8)&0xFF;
        ip +=  ".";
        ip += i&0xFF;

        return ip;
    }

    /**
     * 自写网络地址转换方法
     */
    private static int calcAddress(String addr) {
        byte[] buffer = textToNumericFormatV4(addr);

        // Java bytes are signed, so 192 is held as -64 and shifting sign-extends it; each mask
        // keeps only its own 8 bits before the OR. Unparseable text makes textToNumericFormatV4
        // return null, and buffer[0] then throws NullPointerException.
        int a1 = (buffer[0] << 24) & 0xFF000000;
        int a2 = (buffer[1] << 16) & 0x00FF0000;
        int a3 = (buffer[2] << 8) & 0x0000FF00;
        int a4 = buffer[3] & 0x000000FF;

        int res = a1|a2|a3|a4;

        return res;
    }

    /**
     * 转换
     */
    public static byte[] textToNumericFormatV4(String src)
    {
        byte[] res = new byte[4];

        // Fifteen characters is the length of 255.255.255.255. The bound also keeps tmpValue
        // within long range, since at most 15 digits accumulate.
        if(src.length() == 0
                ||src.length() > 15){
            return null;
        }

        int octets = 4;

        long tmpValue = 0;
        boolean digitSeen = false;
        int currOctet = 0;

        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);

            if (c == '.') {
                // A dot needs at least one digit before it, a preceding part no larger than 255,
                // and no more than three earlier dots; otherwise the method returns null.
                if (!digitSeen || tmpValue < 0 || tmpValue > 255 ||
                        currOctet == 3) {
                    return(null);
                }
                res[currOctet++] = (byte)(tmpValue & 0xff);
                tmpValue = 0;
                digitSeen = false;
            } else {
                int digit = Character.digit(c, 10);
                if (digit < 0) {
                    return(null);
                }
                tmpValue *= 10;
                tmpValue += digit;
                digitSeen = true;
            }
        }

        // After the loop, tmpValue holds the last part, which must fit in the bytes not yet
        // filled. With currOctet 3 it must be below 256; with currOctet 0 it must be below 2^32.
        if (!digitSeen             ||
                tmpValue < 0           ||
                tmpValue >= (1L << ((octets - currOctet) * 8))) {
            return(null);
        }

        // 剩余的数值填充到余下的字节（有意贯穿）
        switch (currOctet) {
            // Entering at currOctet and falling through spreads the last part over the remaining
            // bytes, high byte first. "10.1" leaves res[0] = 10, currOctet 1 and tmpValue 1, so
            // res[1] to res[3] become 0, 0, 1, which is 10.0.0.1.
            case 0:
                res[0] = (byte)((tmpValue >> 24) & 0xff);

            case 1:
                res[1] = (byte)((tmpValue >> 16) & 0xff);

            case 2:
                res[2] = (byte)((tmpValue >> 8)  & 0xff);

            case 3:
                res[3] = (byte)((tmpValue >> 0)  & 0xff);
        }

        return(res);
    }
    /**
     * 将子网掩码的短网络前缀转为IP
     *
     * @param sub 前缀
     * @return
     */
    private static String intToIp(String sub) {
        // Integer.valueOf throws NumberFormatException for non-numeric text. A prefix of 32 or
        // more gives all ones.
        Integer sunInt = Integer.valueOf(sub);
        if (sunInt >= 32) {
            return "255.255.255.255";
        }
        String ipStr = "";
        String bitSub = "";
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                ipStr += ".";
            }
            bitSub = "";
            // Bit j is 1 when j is below the prefix. For prefix 20 the third octet is 11110000, so
            // the result is 255.255.240.0.
            for (int j = i * 8; j < (i + 1) * 8; j++) {
                if (j < sunInt) {
                    bitSub += "1";
                } else {
                    bitSub += "0";
                }
            }
            ipStr += Integer.parseInt(bitSub, 2);
        }
        return ipStr;
    }

    /**
     * 短网络前缀转为字符数组形式
     *
     * @param sub 前缀
     * @return
     */
    private static char[] intToBinaryChars(String sub) {
        Integer sunInt = Integer.valueOf(sub);
        char[] maskBit = new char[32];
        for (int i = 0; i < 32; i++) {
            // Prefix n puts '1' in the first n positions. 24 gives 24 ones then 8 zeros; 0 or a
            // negative value gives all zeros; 32 or more gives all ones.
            if (sunInt > i) {
                maskBit[i] = '1';
            } else {
                maskBit[i] = '0';
            }
        }
        return maskBit;
    }

    /**
     * 字符数组格式形式转为IP字符串
     *
     * @param charArr
     * @return
     */
    private static String charsToIp(char[] charArr) {
        // Reads four groups of 8 chars as base-2 numbers. An array shorter than 32 throws
        // ArrayIndexOutOfBoundsException, and chars other than '0' or '1' make Integer.parseInt
        // throw NumberFormatException.
        String ipStr = "";
        String bitSub = "";
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                ipStr += ".";
            }
            bitSub = "";
            for (int j = i * 8; j < (i + 1) * 8; j++) {
                bitSub += charArr[j];
            }
            ipStr += Integer.parseInt(bitSub, 2);
        }
        return ipStr;

    }

    /**
     * IP转为字符数组形式
     *
     * @param ip
     * @return
     */
    private static char[] ipToBinaryChars(String ip) {
        String[] strArr = ip.split("\\.");
        String ipStr = "";
        for (String str : strArr) {
            String tmp = Integer.toBinaryString(Integer.parseInt(str));
            // Prepends '0' for each i from 2 to 8 that exceeds the current length, which pads to 8
            // digits. 24 is "11000", gains zeros at i = 6, 7 and 8, and becomes "00011000". The
            // loop only adds digits, so four parts each in 0–255 are needed for a 32-char result.
            for (int i = 2; i < 9; i++) {
                if (i > tmp.length()) {
                    tmp = "0" + tmp;
                }
            }
            ipStr += tmp;
        }
        return ipStr.toCharArray();
    }

}
