/*
 * Gathers device facts for the app: a lasting device identifier, a DeviceBean snapshot of
 * hardware, screen and network, raw hardware IDs, and phone-dial intents. getDeviceId looks for a
 * 32-hex identifier first in a static cache, then in preferences, then in a hidden file on
 * external storage. If none of these holds a valid value, it hashes ANDROID_ID, or a pseudo ID
 * when that lookup fails, and writes the result back to all three places. The IDs enum holds one
 * lookup per kind of identifier, and the synchronized public getters each delegate to one
 * constant. Lookups that need a permission check it first and throw SecurityException when it is
 * missing.
 */
package com.brasaro.yunhulu.framework.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.framework.modle.DeviceBean;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.regex.Pattern;

public class DeviceUtils {

	/**
	 * UniqueID
	 */
	private static final String SP_Kappa_UDID = "Tahuna_UDID";
	/**
	 * Name of the hidden file at the external storage root that mirrors the preference value.
	 */
	private static final String SP_Kappa_UDID_FILE = ".Tahuna_UDID";
	private static final String UNKNOWN = "unknown";
	private static final String PROPERTY_SERIAL_NO = "ro.serialno";
	/**
	 * In-memory cache of the identifier. It is assigned only when a value passes validUDID.
	 */
	private static String deviceId = "";

	/**
	 * Looks up a resource ID by reflection on the app's generated R class. For example, type
	 * 'drawable' and name 'icon' read the static field icon of <package>.R$drawable, so the object
	 * passed to Field.get is ignored. Any failure, including a missing class or field, returns 0.
	 */
	public static int getResid(Context context, String type,String name) {
		try {
			String className = context.getPackageName();
			Class rClass = Class.forName(className + ".R$" + type);
			Field f = rClass.getField(name);
			return Integer.parseInt(f.get(f.getName()).toString());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 判断手机是否连接到任何网络 手机连接到wifi 或移动网络其中之一
	 */
	public static boolean getNetStatus(Context context) {
		// Returns true only when an active network exists and reports itself connected.
		boolean flag = false;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = cm.getActiveNetworkInfo();
		if ((networkinfo) != null) {
			flag = networkinfo.isConnected();
		}
		return flag;
	}

	public static DeviceBean deviceInfo() {
		DeviceBean deviceInfo = new DeviceBean();
		// Uses the application context from BaseApplication, so no Activity is needed.
		Context context = BaseApplication.getContext();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		deviceInfo.setDeviceId(DeviceUtils.getDeviceId());
		deviceInfo.setDeviceFactory(Build.MANUFACTURER);
		deviceInfo.setDeviceName(Build.MODEL);
		deviceInfo.setPlatform("android");
		deviceInfo.setOsVersion(Build.VERSION.RELEASE);
		if (dm != null) {
			deviceInfo.setScrnWidth(dm.widthPixels);
			deviceInfo.setScrnHeight(dm.heightPixels);
			deviceInfo.setDip(dm.densityDpi);
			// Scale is dpi divided by the 160 baseline, so 480 dpi gives 3.0.
			deviceInfo.setScale(deviceInfo.getDip() / 160.0f);
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = cm == null ? null : cm.getActiveNetworkInfo();
		// A type name of MOBILE becomes WWAN and WIFI is upper-cased. Other names pass through
		// unchanged, and having no active network gives UNKNOWN.
		deviceInfo.setConnectionType(networkinfo != null ? networkinfo.getTypeName() : "UNKNOWN");
		if (deviceInfo.getConnectionType().equalsIgnoreCase("MOBILE")) {
			deviceInfo.setConnectionType("WWAN");
		} else if (deviceInfo.getConnectionType().equalsIgnoreCase("WIFI")) {
			deviceInfo.setConnectionType("WIFI");
		}
		return deviceInfo;
	}

	public static String getDeviceId() {
		String channel = getUDID();
		// A cached or stored valid ID wins. A new one is generated only when no store holds a
		// 32-hex value.
		if (!validUDID(channel)) {
			String uid = "";

			try {
				Context context = BaseApplication.getContext();
				uid = IDs.ANDROID_ID.getId(context);
			} catch (DeviceIDException e) {
				LogUtils.e(e, e.getLocalizedMessage());
			} finally {
				// finally runs whether or not ANDROID_ID threw, so uid is non-empty before
				// hashing; getPseudoDeviceId always starts with '35'.
				if (uid == null || uid.isEmpty()) {
					uid = DeviceUtils.getPseudoDeviceId();
				}
			}
			// MD5 gives 32 lowercase hex characters, which validUDID accepts, so later calls reuse
			// the stored value. If md5 falls back to hashCode, the value fails validUDID,
			// storeUDID drops it, and the next call generates again.
			channel = EncryptUtils.md5(uid);
			storeUDID(channel);
		}
		return channel;
	}

	/** 如果返回的结果，格式不标准，sp和SD卡中得数据不可用 */
	private static String getUDID() {
		// The local deviceId declared below hides the static field, so the field is written as
		// DeviceUtils.deviceId.
		if(validUDID(deviceId)) return deviceId;
		// get data from SharedPreferences
		String deviceId = (String) PreferencesUtils.get(SP_Kappa_UDID, "");
		// Reads the external storage file only when preferences lack a valid value.
		if (!validUDID(deviceId) && PathUtils.isSdCardAvailable()) {
			String fname = PathUtils.getSDCardPath() + java.io.File.separator + SP_Kappa_UDID_FILE;
			File file = new File(fname);
			if (file.exists()) {
				// get data from SDCard
				deviceId = FileUtils.readFile(fname);
			}
		}
		// A valid value found in the file is copied into preferences and the cache, so later calls
		// skip the file. An invalid result is returned unchanged and the caller rejects it.
		if (validUDID(deviceId)) {
			PreferencesUtils.put(SP_Kappa_UDID, deviceId);
			DeviceUtils.deviceId = deviceId;
		}
		return deviceId;
	}

	private static void storeUDID(String deviceId) {
		// Invalid values are never persisted.
		if (!validUDID(deviceId))
			return;
		DeviceUtils.deviceId = deviceId;
		PreferencesUtils.put(SP_Kappa_UDID, deviceId);
		if (PathUtils.isSdCardAvailable()) {
			String fname = PathUtils.getSDCardPath() + File.separator + SP_Kappa_UDID_FILE;
			File file = new File(fname);
			// The old file is removed before writing, so it cannot keep a previous ID.
			if (file.exists()) {
				file.delete();
			}
			FileUtils.writeFile(fname, deviceId);
		}
	}

	private static boolean validUDID(String deviceId) {
		// Accepts exactly 32 hex digits of either case, the length of an MD5 hex string. The ^ and
		// $ anchors make find() act as a whole-string match.
		return deviceId != null && !deviceId.equals("")
				&& Pattern.compile("^[0-9a-fA-F]{32}$").matcher(deviceId).find();
	}

	/**
	 * 获取设备IMEI
	 *
	 */
	public static synchronized String getImei(final Context context) throws DeviceIDException {
		// Returns null when there is no telephony service. It throws SecurityException, not
		// DeviceIDException, when READ_PHONE_STATE is missing.
		return IDs.IMEI.getId(context);
	}

	/**
	 * 获取设备的IMSI，这通常用于移动运营商
	 *
	 */
	public static synchronized String getImsi(final Context context) throws DeviceIDException {
		return IDs.IMSI.getId(context);
	}

	/**
	 * 获取SIM卡的序列号
	 *
	 */
	public static synchronized String getSimSerialNo(final Context context) throws DeviceIDException {
		return IDs.SIM_SERIAL_NO.getId(context);
	}

	/**
	 * 获取设备的序列号
	 *
	 */
	public static synchronized String getSerialNo(final Context context) throws DeviceIDException {
		// SERIAL_NO always returns null.
		return IDs.SERIAL_NO.getId(context);
	}

	/**
	 * 获取Android ID, 为空或为 9774d56d682e549c 时抛出异常
	 *
	 */
	public static synchronized String getAndroidId(final Context context) throws DeviceIDException {
		// Throws DeviceIDNotUniqueException when the setting is null, empty or equal to
		// BUGGY_ANDROID_ID.
		return IDs.ANDROID_ID.getId(context);
	}

	/**
	 * Gets the MAC address from the device Wifi hardware.
	 *
	 */
	public static synchronized String getWifiId(final Context context) throws DeviceIDException {
		return IDs.WIFI_MAC.getId(context);
	}

	/**
	 * Gets the Bluetooth MAC address.
	 *
	 */
	public static synchronized String getBluetoothId(final Context context) throws DeviceIDException {
		// Returns null when the device has no Bluetooth adapter.
		return IDs.BLUETOOTH_MAC.getId(context);
	}

	/**
	 * Checked exception for identifier lookups. The no-argument and Throwable constructors use the
	 * 'Could not retrieve a device ID' message.
	 */
	public static class DeviceIDException extends Exception {

		private static final long serialVersionUID = -8083699995384519417L;
		private static final String NO_ANDROID_ID = "Could not retrieve a device ID";

		public DeviceIDException(Throwable throwable) {
			super(NO_ANDROID_ID, throwable);
		}

		public DeviceIDException(String detailMessage) {
			super(detailMessage);
		}

		public DeviceIDException() {
			super(NO_ANDROID_ID);
		}
	}

	/**
	 * Thrown by the ANDROID_ID lookup for a missing value or for the emulator value. Its message
	 * names BUGGY_ANDROID_ID.
	 */
	public static final class DeviceIDNotUniqueException extends DeviceIDException {

		private static final long serialVersionUID = -8940090896069484955L;
		private static final String BUG_MESSAGE = "The device suffers from "
				+ "the Android ID bug - its ID is the emulator ID : " + IDs.BUGGY_ANDROID_ID;

		public DeviceIDNotUniqueException() {
			super(BUG_MESSAGE);
		}
	}

	/**
	 * One constant per identifier source, each overriding getId. getDeviceId uses ANDROID_ID, and
	 * the public getters map one to one onto the other constants.
	 */
	private enum IDs {

		IMEI {
			@Override
			@SuppressLint("MissingPermission")
			String getId(Context context) {
				final TelephonyManager telephonyManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager == null) {
					warn("Telephony Manager not available");
					return null;
				}
				// The permission is checked after the service lookup, so a missing manager returns
				// null before any SecurityException can occur.
				assertPermission(context, Manifest.permission.READ_PHONE_STATE);
				return telephonyManager.getDeviceId();
			}
		},
		IMSI {
			@Override
			@SuppressLint("MissingPermission")
			String getId(Context context) {
				final TelephonyManager telephonyManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager == null) {
					warn("Telephony Manager not available");
					return null;
				}
				assertPermission(context, Manifest.permission.READ_PHONE_STATE);
				return telephonyManager.getSubscriberId();
			}
		},
		SIM_SERIAL_NO {
			@Override
			@SuppressLint("MissingPermission")
			String getId(Context context) {
				final TelephonyManager telephonyManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager == null) {
					warn("Telephony Manager not available");
					return null;
				}
				assertPermission(context, Manifest.permission.READ_PHONE_STATE);
				return telephonyManager.getSimSerialNumber();
			}
		},
		SERIAL_NO {
			@Override
			String getId(Context context) {
				return null;
			}
		},
		ANDROID_ID {
			@Override
			String getId(final Context context) throws DeviceIDException {
				String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				if (deviceId == null || deviceId.equals("")) {
					// An empty value throws the same exception as the emulator value, so the catch
					// in getDeviceId covers both cases.
					throw new DeviceIDNotUniqueException();
				} else {
					if (BUGGY_ANDROID_ID.equals(deviceId)) {
						error(BUG_MESSAGE);
						throw new DeviceIDNotUniqueException();
					} else {
						return deviceId;
					}
				}
			}
		},
		WIFI_MAC {
			@Override
			@SuppressLint("MissingPermission")
			String getId(final Context context) {
				final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				if (wifiManager == null) {
					warn("Wifi Manager not available");
					return null;
				}
				assertPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
				return wifiManager.getConnectionInfo().getMacAddress();
			}
		},
		BLUETOOTH_MAC {
			@Override
			@SuppressLint("MissingPermission")
			String getId(final Context context) {
				final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				if (bluetoothAdapter == null) {
					warn("Bluetooth Adapter not available");
					return null;
				}
				assertPermission(context, Manifest.permission.BLUETOOTH);
				return bluetoothAdapter.getAddress();
			}
		},
		PSEUDO_ID {
			@Override
			String getId(final Context context) {
				return DeviceUtils.getPseudoDeviceId();
			}
		};

		/**
		 * The ANDROID_ID the code treats as the emulator value. Matching it makes the lookup log
		 * BUG_MESSAGE and throw.
		 */
		static final String BUGGY_ANDROID_ID = "9774d56d682e549c";
		private static final String BUG_MESSAGE = "The device suffers from the Android ID bug - its ID is the"
				+ " emulator ID : " + BUGGY_ANDROID_ID;

		private static void warn(final String msg) {
			LogUtils.w(msg);
		}

		private static void error(final String msg) {
			LogUtils.e(msg);
		}

		abstract String getId(final Context context) throws DeviceIDException;
	}

	/**
	 * Gets some pseudo unique ID built from a combination of some hardware
	 * specs followed by the current time in seconds.
	 *
	 */
	public static String getPseudoDeviceId() {
		// Builds '35' followed by thirteen digits, each the length of a Build field mod 10 (a
		// BOARD of 'msm8998' contributes 7), then appends the epoch seconds. Because of the
		// seconds, two calls in different seconds differ. getDeviceId keeps the ID stable by
		// storing its hash.
		Calendar c = Calendar.getInstance();
		long time = c.getTimeInMillis() / (1000);
		String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
				+ (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
				+ (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
				+ (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10)
				+ (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
		m_szDevIDShort = m_szDevIDShort + time;

		return m_szDevIDShort;
	}

	/**
	 * @param context
	 *            an android context
	 * @param permission
	 *            can be retrieved from {@link Manifest.permission}, such as
	 *            {@link Manifest.permission#READ_PHONE_STATE}.
	 * @throws SecurityException
	 */
	private static void assertPermission(Context context, String permission) {
		// Checks the app's own package through PackageManager. The SecurityException it throws is
		// unchecked, so handlers that catch only DeviceIDException let it pass.
		if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
			throw new SecurityException("Permission " + permission + " is required");
		}
	}

	/**
	 * 电话拨打
	 *
	 * @param number
	 *            : 电话号码
	 */
	public static void dial(Context context, String number) {
		// A null number is ignored. An empty number still starts the intent.
		if (number == null)
			return;

		StringBuilder sb = new StringBuilder();
		sb.append("tel://").append(number);
		// ACTION_VIEW with a tel URI opens the dialer with the number filled in and does not place
		// the call.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
		context.startActivity(intent);
	}

	// 直接拨打电话
	@SuppressLint("MissingPermission")
	public static void dialDirectly(Context context, String number) {
		if (number == null) {
			return;
		}

		try {
			StringBuilder sb = new StringBuilder();
			sb.append("tel:").append(number);
			// ACTION_CALL places the call at once. A missing call permission surfaces as
			// SecurityException, which is logged and not rethrown.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(sb.toString()));
			context.startActivity(intent);
			// Written only after startActivity returns without throwing, to mark that this app
			// started the call.
			PreferencesUtils.put("is_call_from_me", true);
		} catch (SecurityException e) {
			LogUtils.e(e, e.getMessage());
		} catch (Exception e) {
			LogUtils.e(e, e.getMessage());
		}

	}

	// 直接拨打电话
	public static final int CODE_CALL_PHONE = 1234;
	@SuppressLint("MissingPermission")
	public static void dialDirectlyWithResult(Activity context, String number) {
		if (number == null) {
			return;
		}

		try {
			StringBuilder sb = new StringBuilder();
			sb.append("tel:").append(number);
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(sb.toString()));
			// The result comes back to the Activity's onActivityResult with request code
			// CODE_CALL_PHONE. Only SecurityException is caught here, so other failures such as
			// ActivityNotFoundException propagate.
			context.startActivityForResult(intent, CODE_CALL_PHONE);
			PreferencesUtils.put("is_call_from_me", true);
		} catch (SecurityException e) {
			LogUtils.e(e, e.getMessage());
		}
	}

}
