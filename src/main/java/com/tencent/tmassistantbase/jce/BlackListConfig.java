/*
 * Tars struct holding one list of strings under tag 0, written and read as that same field.
 */
package com.tencent.tmassistantbase.jce;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

import java.util.ArrayList;

/**
 * JCE struct: tag 0, the black list, a required list of strings.
 */
public final class BlackListConfig extends TarsStructBase {

	/**
	 * Sample list that tells in.read the element type; only the type of its single entry matters,
	 * not its text.
	 */
	private static final ArrayList<String> cache_blackList = new ArrayList<>();

	static {
		cache_blackList.add("");
	}

	public ArrayList<String> blackList = null;

	@Override
	public void writeTo(TarsOutputStream out) {
		out.write(blackList, 0);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void readFrom(TarsInputStream in) {
		// Because the tag is required, bytes without tag 0 make the read throw instead of leaving
		// blackList null.
		blackList = (ArrayList<String>) in.read(cache_blackList, 0, true);
	}
}
