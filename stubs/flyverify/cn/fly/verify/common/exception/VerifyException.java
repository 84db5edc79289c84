/* Stand-in for FlyVerify: why a verification failed. */
package cn.fly.verify.common.exception;

public class VerifyException extends Exception {
    private final int code;
    private final String extraDesc;
    private final String inner;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
        this.extraDesc = null;
        this.inner = null;
    }

    public int getCode() {
        return code;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public String getInner() {
        return inner;
    }
}
