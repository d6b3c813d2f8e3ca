/*
 * Carries a photo's download URL, name, file path, camera code and type, all as strings.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.download;

import lombok.Data;

@Data
public class DownloadPhotoParams {

    private String type;

    private String downloadPhotoUrl;

    private String picName;

    private String filePath;

    private String cameraCode;
}
