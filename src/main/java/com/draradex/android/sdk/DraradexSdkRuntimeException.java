/*
 * Unchecked exception carrying an integer code beside its message; the constructor that wraps
 * another Throwable always sets code to 500.
 */
package com.draradex.android.sdk;

public class DraradexSdkRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -2703822065407001691L;

    final int code;

    public DraradexSdkRuntimeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public DraradexSdkRuntimeException(Throwable e) {
        super(e);
        this.code = 500;
    }

    public int getCode() {
        return code;
    }

}
