/*
 * Builds and checks product serial numbers written in a 32-symbol alphabet that leaves out I, O, Q
 * and Z. A 9-character body is made of a device-type code, a two-digit OEM code, a factory code
 * and five base-32 digits of a sequence number. A hyphen plus a 3-character extension (type symbol
 * and two digest symbols taken from character sums) gives the 13-character form. A further hyphen
 * and two digest symbols give the 16-character form. sn92long and decode9 convert a 9-character
 * body to and from a long, packing 5 bits per character.
 */
package com.obnolio.proto.utils;

public class ProductSNGeneUtils {
    
    private static final String EXTENDS_CHAR = "-";
    // 32进制字母表，去掉易混淆的 I、O、Q、Z
    private static final char[] RADIX32_DICT = new char[]{ '0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F','G','H','J','K','L','M','N','P','R','S','T','U','V','W','X','Y'};

    /**
     * Indexed with values from 0 to 62 (a masked 5-bit sum plus a type value of at most 31), which
     * its 64 entries cover.
     */
    private static final char[] DICT_64_DIGEST = "HMFLGW5XC301234567899Z67YRT2S8ABCDEFGHJKDVEJ4KQPUALMNPRSTUVWXYNB".toCharArray();

    private static final int E9_MAX_LEN = 5;
    private static final int E9_PID_LEN = 3;
    /**
     * A 9-character body, a hyphen, a type symbol and two digest symbols make 13 characters;
     * E12_LEN adds a hyphen and two more digest symbols, for 16.
     */
    private static final int E9_LEN = 9 + 1 + 1 + 2;
    private static final int E12_LEN =  E9_LEN + 1 + 2;

    /**
     * Masking with 31 keeps the value modulo 32, and it also maps negative sums into 0..31.
     */
    private static final int DIGEST_MASK = 32 - 1;

    private static final int BASE  = RADIX32_DICT.length;

    /**
     * int(long) to sn,
     *
     * @Deprecated 弃用
     *
     * @param a 25 bit, if a >>> 25 != 0 throw Exception,
     * @return sn string
     */
    @Deprecated
    public static String encode9(EDevType devType, OEM oem, FactoryNO factoryNO, int a, int check) {
        // Five base-32 digits hold only 2^25 values, so any bit above bit 24 is rejected.
        if ((a & 0xfe000000) != 0) {
            throw new IllegalArgumentException("seq  error " + a);
        }
        a &= 0x01ffffff;

        StringBuilder builder = new StringBuilder();
        builder.append(devType.code());
        builder.append(oem.code());
        builder.append(factoryNO.code());
        // Emits the digits most significant first. For example, a = 33 gives 0,0,0,1,1 and so
        // "00011".
        for (int p = E9_MAX_LEN - 1; p >= 0; p--) {

            int base = (int) Math.pow(BASE, p);
            builder.append(RADIX32_DICT[a/base]);
            a %= base;
        }
        String dSn = builder.toString();
        // check must lie in 0..31, because getExtendCodeForE9 uses it as an alphabet index.
        dSn += EXTENDS_CHAR + getExtendCodeForE9(dSn, check);

        return dSn;
    }

    /**
     * 12位sn生成
     *
     * @Deprecated 弃用
     *
     * @param a 9位sn
     * @return 12位sn
     */
    @Deprecated
    public static String encode12(String a) {
        // Given a 13-character E9 serial, this yields the 16-character form; the digest also
        // covers the first hyphen and the extension.
        String dSn = a + EXTENDS_CHAR + getExtendCodeForE12(a);
        return dSn;
    }

    /**
     * long to sn,
     * @param a 高32位存前3位字符, 低32位存后6位字符 (见 {@link #sn92long(String)})
     * @return sn string
     */
    public static String decode9(long a) {

        // The upper 32 bits carry the first three characters and the lower 32 bits the last six,
        // matching sn92long. Dividing by 32^p and masking with 31 reads the same 5-bit groups that
        // a shift would.
        int hi = (int) (a >> 32);

        StringBuilder builder = new StringBuilder();
        for (int p = E9_PID_LEN - 1; p >= 0; p--) {
            int base = (int) Math.pow(BASE, p);
            builder.append(RADIX32_DICT[hi / base & DIGEST_MASK]);
            hi %= base;
        }

        int lo = (int) (a);

        // For example, (10L << 32) | 1 decodes to "00A" followed by "000001".
        for (int p = 5; p >= 0; p--) {
            int base = (int) Math.pow(BASE, p);
            builder.append(RADIX32_DICT[lo / base & DIGEST_MASK]);
            lo %= base;
        }

        return builder.toString();
    }

    /**
     * Reverse of RADIX32_DICT, indexed by character code: alphabet characters map to their digit
     * value, and the other slots from 0 to 121 hold -1 as a rejection mark.
     */
    private final static int[] _FASTDICT = new int[122 + 1];

    static {
        for (int i = 0; i < 122; i++) {
            _FASTDICT[i] = -1;
        }
        for (int i = 0; i < BASE; i++) {
            _FASTDICT[RADIX32_DICT[i]] = i;
        }
    }

    public static long sn92long(String sn) {

        if (sn.length() != 9) {
            throw new IllegalArgumentException("Illegal SN");
        }

        sn = sn.toUpperCase();
        for (int i = 0; i < 9; i++) {
            if (_FASTDICT[sn.charAt(i)] < 0) {
                throw new IllegalArgumentException("Illegal SN");
            }
        }

        // lo takes the first three characters and ends up in the upper half. hi takes the last six
        // (30 bits), so it is non-negative and does not sign-extend when OR-ed in.
        int lo = (_FASTDICT[sn.charAt(0)] << 10) | (_FASTDICT[sn.charAt(1)] << 5)
                | (_FASTDICT[sn.charAt(2)]);


        int hi = (_FASTDICT[sn.charAt(3)] << 25) | (_FASTDICT[sn.charAt(4)] << 20)
                | (_FASTDICT[sn.charAt(5)] << 15) | (_FASTDICT[sn.charAt(6)] << 10)
                | (_FASTDICT[sn.charAt(7)] << 5) | (_FASTDICT[sn.charAt(8)]);

        return  (((long)lo) << 32) | hi;

    }

    /**
     * @Deprecated 弃用  使用 {@link #getExtendCodeForE9(String, int devType)}
     */
    @Deprecated
    public static boolean isValidE9Sn(String sn) {

        if (sn.length() != E9_LEN) {
            return false;
        }

        final String dSn = sn.toUpperCase();

        // A body containing a hyphen splits into more than two parts and fails.
        String[] sep_seq = dSn.split(EXTENDS_CHAR);
        if (sep_seq.length != 2) {
            return false;
        }

        // A check character outside the alphabet makes this return false.
        int check = _FASTDICT[sep_seq[1].subSequence(0, 1).charAt(0)];
        if (check < 0) {
            return false;
        }

        // The recovered type symbol is used to rebuild the whole extension, so the symbol and both
        // digest characters must all match.
        return dSn.endsWith(getExtendCodeForE9(sep_seq[0], check));
    }

    /**
     * @Deprecated 弃用 使用 {@link #getExtendCodeForE12(String)}
     */
    @Deprecated
    public static boolean isValidE12Sn(String sn) {

        if (sn.length() != E12_LEN) {
            return false;
        }

        final String dSn = sn.toUpperCase();

        // Split at the last hyphen only, so the body may itself contain one.
        String[] sep_seq = dSn.split(EXTENDS_CHAR + "(?=[^" + EXTENDS_CHAR + "]*$)");
        if (sep_seq.length != 2) {
            return false;
        }

        return dSn.endsWith(getExtendCodeForE12(sep_seq[0]));

    }

    public static String getExtendCodeForE9(String sn, int devType) {

        char[] digest = DICT_64_DIGEST;
        // devType selects the leading symbol and also offsets each 5-bit sum into the digest
        // table.
        char check_md = RADIX32_DICT[devType];

        StringBuilder sb = new StringBuilder();
        sb.append(check_md);

        int positive = (sumExt0(sn) + devType);
        sb.append(digest[positive]);
        int negative = (sumExt1(sn) + devType);
        sb.append(digest[negative]);

        return sb.toString();
    }


    private static String getExtendCodeForE12(String sn) {

        char[] digest = DICT_64_DIGEST;

        StringBuilder sb = new StringBuilder();

        // There is no offset here, so only the first 32 digest entries are reachable.
        int positive = sumExt0(sn);
        sb.append(digest[positive]);
        int negative = sumExt1(sn);
        sb.append(digest[negative]);

        return sb.toString();
    }

    private static int sumExt0(String sn) {

        int sum  = 0;

        for (int i = 0; i < sn.length(); i++) {
            // Sums raw character codes; for example, "AB" gives 65 + 66 = 131, which masks to 3.
            sum += sn.charAt(i);
        }

        sum &= DIGEST_MASK;

        return sum;
    }

    private static int sumExt1(String sn) {

        int sum  = 0;

        for (int i = 0; i < sn.length(); i++) {
            // Sums alphabet values instead; "AB" gives 10 + 11 = 21. A hyphen adds -1, which
            // matters for E12 input.
            sum += _FASTDICT[sn.charAt(i)];
        }

        sum &= DIGEST_MASK;

        return sum;
    }

    /**
     * 设备类型:
     * 微逆 A
     * 电池 B
     * rsd C
     * dtu D
     */
    public enum EDevType {

        /**
         * encode9 appends this code as the first body character.
         */
        MI {
            @Override
            public char code() {
                return 'A';
            }
        },

        ES {
            @Override
            public char code() {
                return 'B';
            }
        },

        RSD {
            @Override
            public char code() {
                return 'C';
            }
        },

        DTU {
            @Override
            public char code() {
                return 'D';
            }
        };

        abstract public char code();

    }

    /**
     * 厂商编号:
     * HM 0
     */
    public enum FactoryNO {

        /**
         * This code becomes the fourth body character, after the two OEM digits.
         */
        HM {
            @Override
            public char code() {
                return '0';
            }
        };

        abstract public char code();
    }

    /**
     * OEM厂商ID:
     * O1 01
     * O2 02
     * O3 03
     */
    public enum OEM {
        /**
         * These codes fill body positions two and three.
         */
        O1{@Override public String code(){ return "01";}},
        O2{@Override public String code(){ return "02";}},
        O3{@Override public String code(){ return "03";}};

        abstract public String code();
    }

}
