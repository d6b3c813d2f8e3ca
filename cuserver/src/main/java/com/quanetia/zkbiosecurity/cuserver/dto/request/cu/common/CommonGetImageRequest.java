/*
 * Request body that names an image through an image id, an image type, a file id and a child-type
 * number. A maintainer can read and set each value independently.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common;

/**
 * @Description：通用获取抓拍图片和摄像机图片的请求数据结构
 */
public class CommonGetImageRequest {
    private String imageId;
    private String imageType;
    private String fileId;
    /**
     * Starts at 0, so a request that never sets it still sends a child type. Because it is an
     * Integer, calling the setter with null clears this default.
     */
    private Integer imageChildType = 0;

    public String getImageId() {
        return imageId;
    }

    public String getImageType() {
        return imageType;
    }

    public String getFileId() {
        return fileId;
    }

    public Integer getImageChildType() {
        return imageChildType;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImageChildType(Integer imageChildType) {
        this.imageChildType = imageChildType;
    }
}
