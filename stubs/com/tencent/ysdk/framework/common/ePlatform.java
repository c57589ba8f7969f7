/* Stand-in for Tencent YSDK, which is not served: only what the project calls or implements. */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    MyApp, WX
}
