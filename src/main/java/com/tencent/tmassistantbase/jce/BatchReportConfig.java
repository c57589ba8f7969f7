/*
 * Tars struct with no fields: writeTo adds nothing to the stream and readFrom reads nothing, so
 * any bytes handed to it are ignored.
 */
package com.tencent.tmassistantbase.jce;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

/**
 * JCE struct. The project reads none of its fields, so it holds none: it writes and reads nothing.
 */
public final class BatchReportConfig extends TarsStructBase {

	@Override
	public void writeTo(TarsOutputStream out) {
	}

	@Override
	public void readFrom(TarsInputStream in) {
	}
}
