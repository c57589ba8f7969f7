/*
 * Wraps an SQLiteDatabase so that no call throws: each method catches any Throwable, prints its
 * stack trace and returns a fallback instead. Cursor and statement methods then return null,
 * delete and update return 0, and insert returns -1, so callers must check those values. A 0 from
 * a failure looks the same as a call that matched no rows.
 */
package com.tencent.tmassistantbase.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SQLiteDatabaseWrapper {

	private SQLiteDatabase sqLiteDatabase;

	public SQLiteDatabaseWrapper(SQLiteDatabase sqLiteDatabase) {
		this.sqLiteDatabase = sqLiteDatabase;
	}

	/**
	 * A failed begin is only printed, so a later setTransactionSuccessful or endTransaction may
	 * then fail too and be printed in turn.
	 */
	public void beginTransaction() {
		try {
			sqLiteDatabase.beginTransaction();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public SQLiteStatement compileStatement(String sql) {
		try {
			return sqLiteDatabase.compileStatement(sql);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		try {
			return sqLiteDatabase.delete(table, whereClause, whereArgs);
		} catch (Throwable e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void endTransaction() {
		try {
			sqLiteDatabase.endTransaction();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public long insert(String table, String nullColumnHack, ContentValues values) {
		try {
			return sqLiteDatabase.insert(table, nullColumnHack, values);
		} catch (Throwable e) {
			e.printStackTrace();
			// SQLiteDatabase.insert itself also returns -1 when the row could not be inserted, so
			// callers see one failure value for both cases.
			return -1;
		}
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy) {
		try {
			return sqLiteDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
		} catch (Throwable e) {
			e.printStackTrace();
			// A null here means the query threw; callers must check for it before reading or
			// closing the cursor.
			return null;
		}
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		try {
			// The extra limit argument is passed as an SQL LIMIT clause, such as "1".
			return sqLiteDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		try {
			return sqLiteDatabase.rawQuery(sql, selectionArgs);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Marks the current transaction for commit at endTransaction; without this call,
	 * endTransaction rolls back.
	 */
	public void setTransactionSuccessful() {
		try {
			sqLiteDatabase.setTransactionSuccessful();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		try {
			return sqLiteDatabase.update(table, values, whereClause, whereArgs);
		} catch (Throwable e) {
			e.printStackTrace();
			return 0;
		}
	}
}
