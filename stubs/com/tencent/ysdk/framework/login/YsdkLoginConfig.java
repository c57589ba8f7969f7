/* Stand-in for Tencent YSDK, which is not served: only what the project calls or implements. */
package com.tencent.ysdk.framework.login;

/** MainActivity only declares a field of this type; nothing in the project sets or reads one. */
public class YsdkLoginConfig {
}
