/* Stand-in for Tencent YSDK, which is not served: only what the project calls or implements. */
package com.tencent.ysdk.module.antiaddiction.model;

/** Handed to AntiAddictListener; the project only logs it. */
public class AntiAddictRet {
}
