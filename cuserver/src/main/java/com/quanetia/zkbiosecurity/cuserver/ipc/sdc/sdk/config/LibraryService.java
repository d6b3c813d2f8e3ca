/*
 * Declares native library setup steps: initialise, copy, and load by name.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.config;

public interface LibraryService {
    void init();
    void copyToJavaLibraryPath();
    void loadLibrary(String name);
}
