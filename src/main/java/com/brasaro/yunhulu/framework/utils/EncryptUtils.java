/*
 * Hashes strings to lowercase MD5 hex, and converts text to and from Base64 in a charset the
 * caller names.
 */
package com.brasaro.yunhulu.framework.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class EncryptUtils {

	public static String md5(String src) {
		String result;
		try {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset. Without an MD5 provider, the result is
			// the decimal hashCode instead of 32 hex characters.
			digest.update(src.getBytes());
			result = bytesToHexString(digest.digest());
		} catch (NoSuchAlgorithmException e) {
			result = String.valueOf(src.hashCode());
		}
		return result.toLowerCase();
	}

	private static String bytesToHexString(byte[] bytes) {
		final StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xFF turns a byte of -1 into 255 ('ff'). Values below 16 get a leading
			// zero, so each byte is always two characters.
			String hex = Integer.toHexString(0x000000FF & b);
			if (hex.length() == 1) {
				sb.append('0');
			}
			sb.append(hex);
		}
		return sb.toString();
	}

	/** 将字符串转换成Base64编码 */
	public static String base64Encode(String text, String encode) {
		try {
			// Base64.DEFAULT inserts line breaks into long output. An unknown charset name logs
			// the error and returns an empty string.
			return Base64.encodeToString(text.getBytes(encode), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			LogUtils.e(e, e.getMessage());
		}
		return "";
	}

	/** 将Base64编码转换成字符串 */
	public static String base64Decode(String encodedText, String encode) {
		try {
			return new String(Base64.decode(encodedText, Base64.DEFAULT), encode);
		} catch (UnsupportedEncodingException e) {
			LogUtils.e(e, e.getMessage());
		}
		return "";
	}
}
