/* Stand-in for FlyVerify one-key login (vendor repository, not served): one-key login asks the
 * carrier's gateway for the number of the SIM the phone is on. It is supported when the device
 * has a ready SIM with a number; verify() then shows the authorization page (OAuthPageActivity,
 * hosting the app's own LoginAdapter) and its login button asks the gateway (the stand-in backend,
 * through the JVM's proxy like every backend call) for a token of that number, which the app's
 * server resolves to the account. Without such a SIM every pre-verify or verify call fails and the
 * app shows its SMS login. */
package cn.fly.verify;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.ui.component.LoginAdapter;

public class FlyVerify {
    private static final int CODE_UNSUPPORTED = 6119002;
    private static final String NOT_SUPPORTED = "one-key login is not supported: no SIM with a number";

    private static boolean policyGranted;
    private static boolean debugMode;
    private static String adapterFullName;
    private static Class<? extends LoginAdapter> adapterClass;
    /** The verify call the authorization page answers; null once answered. */
    static VerifyCallback pending;

    public static boolean isVerifySupport() {
        return simNumber() != null;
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
        if (isVerifySupport()) callback.onComplete(null);
        else callback.onFailure(new VerifyException(CODE_UNSUPPORTED, NOT_SUPPORTED));
    }

    public static void verify(VerifyCallback callback) {
        if (!isVerifySupport()) {
            callback.onFailure(new VerifyException(CODE_UNSUPPORTED, NOT_SUPPORTED));
            return;
        }
        pending = callback;
        Context app = Utils.getApp();
        app.startActivity(new Intent(app, OAuthPageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Closes the authorization page, if it shows. */
    public static void finishOAuthPage() {
        OAuthPageActivity.close();
    }

    /** The app's page adapter: the class set last, else the one named; null for the plain page. */
    static LoginAdapter adapter() {
        try {
            if (adapterClass != null) return adapterClass.getDeclaredConstructor().newInstance();
            if (adapterFullName != null) return (LoginAdapter) Class.forName(adapterFullName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The SIM's number (its last 11 digits) when a ready SIM has one, else null. */
    static String simNumber() {
        TelephonyManager t = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (t == null || t.getSimState() != TelephonyManager.SIM_STATE_READY) return null;
        try {
            String digits = t.getLine1Number() == null ? "" : t.getLine1Number().replaceAll("\\D", "");
            return digits.length() < 11 ? null : digits.substring(digits.length() - 11);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The SIM's carrier as the gateway names it (by MCC+MNC). */
    static String operator() {
        String op = ((TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if (op == null) return "UNKNOWN";
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008": return "CMCC";
            case "46001": case "46006": case "46009": return "CUCC";
            case "46003": case "46005": case "46011": return "CTCC";
            default: return "UNKNOWN";
        }
    }
}
