package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class FaceImageSearchRequest {
    private List<String> fileIds;

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }
}
