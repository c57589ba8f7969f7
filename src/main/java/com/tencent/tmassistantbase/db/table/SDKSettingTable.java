/*
 * Stores SDK settings in a private SQLite file, each row keyed by a component name and a setting
 * key and holding a text value and an optional blob. The constructor opens the file and creates
 * the table if needed, so every other method assumes the table exists. Reads go through getAll for
 * all text values or getBlob for one blob. Writes go through update, which only changes rows
 * already there, and add, which always inserts a new row.
 */
package com.tencent.tmassistantbase.db.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tencent.tmassistantbase.db.SQLiteDatabaseWrapper;

import java.util.Map;

/**
 * Settings rows of (component, key, value, blob), one row per component and key. Writes report
 * whether a row was written.
 */
public class SDKSettingTable {
	private static final String DB_NAME = "tmassistant_sdk_setting.db";
	private static final String TABLE_NAME = "sdk_setting";
	private static final String COLUMN_COMPONENT = "component";
	private static final String COLUMN_KEY = "setting_key";
	private static final String COLUMN_VALUE = "setting_value";
	private static final String COLUMN_BLOB = "setting_blob";
	/**
	 * Every single-row read and write matches on both component and key, with the two values bound
	 * as arguments rather than joined into the SQL.
	 */
	private static final String WHERE_COMPONENT_AND_KEY = COLUMN_COMPONENT + " = ? AND " + COLUMN_KEY + " = ?";
	private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
			+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_COMPONENT + " TEXT, " + COLUMN_KEY + " TEXT, "
			+ COLUMN_VALUE + " TEXT, " + COLUMN_BLOB + " BLOB)";

	private final SQLiteDatabaseWrapper db;

	public SDKSettingTable(Context context) {
		// MODE_PRIVATE keeps the database file to this app; the file is created on first use.
		db = new SQLiteDatabaseWrapper(context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
		SQLiteStatement createTable = db.compileStatement(CREATE_TABLE_SQL);
		// IF NOT EXISTS lets the constructor run on every start without touching stored rows.
		if (createTable != null) {
			createTable.execute();
		}
	}

	/**
	 * Puts every row's value into the map under component + "_" + key.
	 */
	public void getAll(Map map) {
		Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_COMPONENT, COLUMN_KEY, COLUMN_VALUE}, null, null,
				null, null, null);
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				// Column indexes follow the projection order: 0 component, 1 key, 2 value. Rows
				// with a null value are left out, so a row that holds only a blob never reaches
				// the map.
				if (!cursor.isNull(2)) {
					// For component dl and key ver the map key is dl_ver; a later row with the
					// same joined name overwrites the earlier one.
					map.put(cursor.getString(0) + "_" + cursor.getString(1), cursor.getString(2));
				}
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * The row's blob, or null when there is no such row.
	 */
	public byte[] getBlob(String component, String key) {
		Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_BLOB}, WHERE_COMPONENT_AND_KEY,
				new String[]{component, key}, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// If several rows share the pair, only the first one the query returns is read.
			return cursor.moveToFirst() ? cursor.getBlob(0) : null;
		} finally {
			cursor.close();
		}
	}

	public boolean update(String component, String key, String value) {
		// The blob column is left as it is, since these values hold no blob.
		return update(values(component, key, value));
	}

	public boolean update(String component, String key, String value, byte[] blob) {
		ContentValues values = values(component, key, value);
		// A null blob is stored as NULL, clearing any blob the row had.
		values.put(COLUMN_BLOB, blob);
		return update(values);
	}

	public boolean add(String component, String key, String value) {
		// Inserts without looking for an existing row, so calling update first and add only when
		// it returns false keeps one row per pair; -1 from insert counts as failure.
		return db.insert(TABLE_NAME, null, values(component, key, value)) != -1;
	}

	public boolean add(String component, String key, String value, byte[] blob) {
		ContentValues values = values(component, key, value);
		values.put(COLUMN_BLOB, blob);
		return db.insert(TABLE_NAME, null, values) != -1;
	}

	private boolean update(ContentValues values) {
		// The where arguments are read back from the same values, so the row matched is the one
		// the caller named; false means no row matched and nothing was written.
		return db.update(TABLE_NAME, values, WHERE_COMPONENT_AND_KEY,
				new String[]{values.getAsString(COLUMN_COMPONENT), values.getAsString(COLUMN_KEY)}) > 0;
	}

	private static ContentValues values(String component, String key, String value) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_COMPONENT, component);
		values.put(COLUMN_KEY, key);
		values.put(COLUMN_VALUE, value);
		return values;
	}
}
