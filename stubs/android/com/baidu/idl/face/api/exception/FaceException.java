// Stand-in for the Baidu face-liveness SDK (FaceException), written from this app's calls; the error a face result parser throws.
package com.baidu.idl.face.api.exception;

public class FaceException extends Exception {

    private final int errorCode;

    public FaceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
