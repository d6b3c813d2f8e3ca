package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PictureRequest {
    private Long fileId;

    public Long getFileId() {
        return fileId;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }
}
