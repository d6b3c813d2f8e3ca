/*
 * JNI face-cropping calls: initialise with a model file, crop a photo into a file, release.
 */
package com.quanetia.biometric;

public class ZKCropFace {
    public static native int zkCropFaceInit(byte[] modelPath);

    public static native int zkCropFaceCrop(byte[] photoPath, byte[] cropFacePath);

    public static native int zkCropFaceFinal();
}
