/* Stand-in for Tencent YSDK, which is not served: only what the project calls or implements. */
package com.tencent.ysdk.module.user;

/** Handed to UserListener; the project only logs it. */
public class WakeupRet {
}
