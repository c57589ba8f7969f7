/* Stand-in for Tencent YSDK, which is not served: only what the project calls or implements. */
package com.tencent.ysdk.framework.login;

/** Handed to onYsdkLoginSuccess; the project calls none of its members. */
public interface IYsdkLoginController {
}
