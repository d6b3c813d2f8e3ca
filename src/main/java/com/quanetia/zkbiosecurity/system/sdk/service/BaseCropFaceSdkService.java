/*
 * JNA mapping of a native face detector: initialise with a model, crop a photo into a file,
 * release.
 */
package com.quanetia.zkbiosecurity.system.sdk.service;

import com.sun.jna.Library;

@Deprecated
public interface BaseCropFaceSdkService extends Library {
    int detector_init(String modelPath);

    int detector_crop(String photoPath, String cropFacePath);

    int detector_final();
}
