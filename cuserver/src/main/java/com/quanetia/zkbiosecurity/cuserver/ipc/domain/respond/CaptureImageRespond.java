package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CaptureImageRespond {
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
