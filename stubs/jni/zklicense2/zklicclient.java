/*
 * Stand-in for the licence client library (a native library with its Java binding), which is not
 * published. It always refuses: every call answers as the client of an unregistered installation
 * would, with an error code and nothing written to the buffer, so that no serial number, licence
 * number or activation code is ever read or made.
 */
package jni.zklicense2;

public class zklicclient {

    /** the error code of a client that holds no registration */
    private static final int UNREGISTERED = -1;

    public static int ZKInitialize(String modulus, String exponent) {
        return UNREGISTERED;
    }

    public static int ZKCheckLicense(String license, byte[] out, int size) {
        return UNREGISTERED;
    }

    public static int ZKGetLicenseInfoEx(String license, byte[] out, int size) {
        return UNREGISTERED;
    }

    public static int ZKGetSequenceInfoEx(String serialNumber, byte[] out, int size) {
        return UNREGISTERED;
    }
}
