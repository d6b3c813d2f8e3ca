package com.quanetia.zkbiosecurity.vid.dto;

import lombok.Data;

/**
 * A photo to fetch from a video server: its address there, the name and folder it is kept under
 * here, and the server it comes from.
 */
@Data
public class DownloadPhotoDTO {
    private String downloadPhotoUrl;
    private String picName;
    private String filePath;
    private String ispIntegrationServerId;
}
