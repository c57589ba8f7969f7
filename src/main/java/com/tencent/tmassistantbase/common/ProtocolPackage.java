/*
 * Turns a byte array into a newly made Tars struct of the requested class by reading it through a
 * TarsInputStream.
 */
package com.tencent.tmassistantbase.common;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public class ProtocolPackage {

	/**
	 * Decodes JCE bytes into a new object of the given class. Null or broken bytes throw.
	 */
	public static TarsStructBase bytes2JceObj(byte[] bytes, Class<? extends TarsStructBase> cls) {
		TarsStructBase obj;
		try {
			// Needs an accessible no-argument constructor; a missing or failing one is rethrown as
			// IllegalArgumentException.
			obj = cls.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		TarsInputStream in = new TarsInputStream(bytes);
		// String fields in the bytes are decoded as UTF-8.
		in.setServerEncoding("UTF-8");
		obj.readFrom(in);
		return obj;
	}
}
