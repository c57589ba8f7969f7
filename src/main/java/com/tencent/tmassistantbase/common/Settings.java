/*
 * Keeps SDK settings in a process-wide singleton that mirrors a settings table. On creation, every
 * stored row is loaded into an in-memory map keyed "component_key", and scalar reads come only
 * from that map, falling back to the caller's default. Scalar writes go to the map first, then to
 * the table as an update, or as an insert when the update reports false. Binary config blobs skip
 * the map: they are written to and read from the table with an empty component, and decoded from
 * JCE bytes on read.
 */
package com.tencent.tmassistantbase.common;

import com.tencent.tmassistantbase.db.table.SDKSettingTable;
import com.tencent.tmassistantbase.jce.BatchReportConfig;
import com.tencent.tmassistantbase.jce.BlackListConfig;
import com.tencent.tmassistantbase.jce.LogConfig;
import com.tencent.tmassistantbase.util.GlobalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class Settings {
	private final static String KEY_SERVER_ADDRESS = "server_address";

	public final static String KEY_BATCH_REPORT = "report_config";
	public final static String KEY_LOG_CONFIG = "log_config";
	public final static String KEY_EXCEPTION_HOT_SDK_VERSION = "key_exception_hot_sdk_versions";
	public final static String KEY_LAST_GETCONFIG_SUCCESS_TIME = "key_last_getconfig_success_time";
	public final static String KEY_BLACK_LIST = "black_list";
	public final static String KEY_INTERCEPT_PKG_LIST = "key_intercept_pkg_list";
	public final static String KEY_CPU_ABILSTS = "key_cpu_abilists";
	public final static String KEY_DEVICE_CPU_NAME = "key_device_cpu_name";
	public final static String KEY_DEVICE_CPU_MAX_FREQ = "key_device_cpu_max_freq";
	public final static String KEY_DEVICE_CPU_MIN_FREQ = "key_device_cpu_min_freq";
	public final static String KEY_DEVICE_CPU_CORE_NUM = "key_device_cpu_core_num";
	public final static String KEY_DEVICE_RAM_TOTAL_SIZE = "key_device_ram_total_size";
	public final static String KEY_DEVICE_ROM_NAME = "key_device_rom_name";
	public final static String KEY_DEVICE_ROM_VERSION = "key_device_rom_version";

	private static volatile Settings sInstance;

	/**
	 * Cache of stored text values keyed as component + "_" + key, so a key with no component is
	 * stored under "_" + key; filled by init and by set, never by setBlob.
	 */
	private ConcurrentHashMap mData = new ConcurrentHashMap();
	private SDKSettingTable setting;

	private Settings() {
		setting = new SDKSettingTable(GlobalUtil.getInstance().getContext());
		init();
	}

	/**
	 * Synchronized lazy creation; the first call opens the table with the global context and loads
	 * the cache, so that context must already be available.
	 */
	public static synchronized Settings get() {
		if (sInstance == null) {
			sInstance = new Settings();
		}
		return sInstance;
	}

	/**
	 * A cached value is returned as is; otherwise the default goes through String.valueOf, so a
	 * null default comes back as the text "null".
	 */
	public String get(String key, Object defaultValue) {
		if (mData.containsKey(key)) {
			return (String) mData.get(key);
		}
		return String.valueOf(defaultValue);
	}

	/**
	 * 获取黑名单
	 */
	public List getBlackList() {
		List result = new ArrayList();
		try {
			// A missing blob, a decode error or any other exception is printed and yields the
			// empty list.
			BlackListConfig config = (BlackListConfig) ProtocolPackage.bytes2JceObj(getBlob(KEY_BLACK_LIST),
					BlackListConfig.class);
			return config.blackList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public byte[] getBlob(String key) {
		return setting.getBlob("", key);
	}

	public boolean getBoolean(String component, String key, boolean defaultValue) {
		try {
			// Boolean.parseBoolean does not throw; any cached text other than "true", in any
			// letter case, reads as false.
			return Boolean.parseBoolean(get(component + "_" + key, Boolean.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return getBoolean("", key, defaultValue);
	}

	public int getInt(String key, int defaultValue) {
		return getInt("", key, defaultValue);
	}

	public int getInt(String component, String key, int defaultValue) {
		try {
			// Example: getInt("net", "timeout", 5) looks up "net_timeout"; if it is absent, the
			// default becomes "5" and parses to 5; a stored "abc" throws and returns 5.
			return Integer.valueOf(get(component + "_" + key, defaultValue));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public LogConfig getLogConfig() {
		try {
			return (LogConfig) ProtocolPackage.bytes2JceObj(getBlob(KEY_LOG_CONFIG), LogConfig.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public long getLong(String component, String key, long defaultValue) {
		try {
			return Long.valueOf(get(component + "_" + key, defaultValue));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * 获取批量上报相关配置
	 */
	public BatchReportConfig getReportConfig() {
		byte[] bytes = getBlob(KEY_BATCH_REPORT);
		// Returns null when no blob is stored; unlike getLogConfig and getBlackList, the decode is
		// not wrapped in a try.
		return bytes != null ? (BatchReportConfig) ProtocolPackage.bytes2JceObj(bytes, BatchReportConfig.class) : null;
	}

	/**
	 * 获取服务器地址
	 */
	public int getServerAddress() {
		// Reads the cached key "_server_address", the same one setServerAddress writes through
		// set("", ...).
		return getInt(KEY_SERVER_ADDRESS, 0);
	}

	public String getString(String key, String defaultValue) {
		// The "_" prefix matches set(key, value), which stores under an empty component.
		return get("_" + key, defaultValue);
	}

	public String getString(String component, String key, String defaultValue) {
		return get(component + "_" + key, defaultValue);
	}

	/**
	 * Copies the table's rows into the cache through getAll; the constructor calls it before any
	 * read.
	 */
	public void init() {
		setting.getAll(mData);
	}

	/**
	 * 存储黑名单
	 */
	public void saveBlackList(byte[] data) {
		setBlob(KEY_BLACK_LIST, data);
	}

	/**
	 * 存储log配置
	 */
	public void saveLogConfig(byte[] data) {
		setBlob(KEY_LOG_CONFIG, data);
	}

	/**
	 * 存储批量上报相关配置
	 */
	public void saveReportConfig(byte[] config) {
		setBlob(KEY_BATCH_REPORT, config);
	}

	public boolean set(String key, Object value) {
		return set("", key, value);
	}

	public boolean set(String component, String key, Object value) {
		// The cache is updated before the table, so reads see the new value even when both table
		// writes fail and false is returned.
		mData.put(component + "_" + key, String.valueOf(value));
		// An update that reports false is taken to mean the row does not exist yet, so the row is
		// inserted instead.
		if (!setting.update(component, key, String.valueOf(value))) {
			return setting.add(component, key, String.valueOf(value));
		}
		return true;
	}

	public void setBlob(String key, byte[] value) {
		// Blobs are stored with an empty component and an empty text value, and the cache is not
		// touched; blob readers query the table directly.
		if (!setting.update("", key, "", value)) {
			setting.add("", key, "", value);
		}
	}

	/**
	 * 设置地址
	 */
	public void setServerAddress(int address) {
		set(KEY_SERVER_ADDRESS, address);
	}

}
