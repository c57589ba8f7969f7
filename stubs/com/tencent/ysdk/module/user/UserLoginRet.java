/* Stand-in for Tencent YSDK, which is not served: only what the project calls or implements. */
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + "}";
    }
}
