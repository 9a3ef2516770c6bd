/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters.
 */
package com.brasaro.yunhulu.business.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String getMd5Value(String sSecret) {
        try {
            MessageDigest bmd5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII input depends
            // on that encoding.
            bmd5.update(sSecret.getBytes());
            int i;
            StringBuffer buf = new StringBuffer();
            byte[] bytes = bmd5.digest(); // 16位的
            for (i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so adding 256 maps -1 to 255 ("ff"). Values below 16 get
                // a leading zero so that each byte gives two digits, e.g. 10 becomes "0a".
                int bt = bytes[i];
                if (bt < 0) {
                    bt += 256;
                }
                if (bt < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(bt));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
