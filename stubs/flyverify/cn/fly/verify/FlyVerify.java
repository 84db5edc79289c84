/* Stand-in for FlyVerify one-key login (vendor repository, not served): one-key login asks the
 * mobile carrier's gateway for the SIM's number, which no device here has, so verification is not
 * supported and every pre-verify or verify call fails; the app then shows its SMS login. */
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.ui.component.LoginAdapter;

public class FlyVerify {
    private static final int CODE_UNSUPPORTED = 6119002;
    private static final String NOT_SUPPORTED = "one-key login is not supported: no carrier gateway";

    private static boolean policyGranted;
    private static boolean debugMode;
    private static String adapterFullName;
    private static Class<? extends LoginAdapter> adapterClass;

    public static boolean isVerifySupport() {
        return false;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setAdapterFullName(String name) {
        adapterFullName = name;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
        adapterClass = clazz;
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(new VerifyException(CODE_UNSUPPORTED, NOT_SUPPORTED));
    }

    public static void verify(VerifyCallback callback) {
        callback.onFailure(new VerifyException(CODE_UNSUPPORTED, NOT_SUPPORTED));
    }

    /** No authorization page is ever shown here, so there is none to close. */
    public static void finishOAuthPage() {
    }
}
