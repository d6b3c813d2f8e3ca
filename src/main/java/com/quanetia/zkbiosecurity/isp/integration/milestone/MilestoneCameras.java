/*
 * Wraps a list of camera records in the CameraInfo field; each nested record holds a camera's
 * identifiers, names and hardware id as strings.
 */
package com.quanetia.zkbiosecurity.isp.integration.milestone;

import java.util.List;

import lombok.Data;

/**
 * @description: 摄像机信息
 */
@Data
public class MilestoneCameras {
    private List<MilestoneCameraInfo> CameraInfo;

    @Data
    public static class MilestoneCameraInfo  {
        private String Description;
        private String DeviceId;
        private String DeviceIndex;
        private String CoverageDirection;
        private String ShortName;
        private String MulticastEnabled;
        private String Name;
        private String Shortcut;
        private String HardwareId;
        private String Icon;
        /**
         * Unlike the other fields, status is an Integer, so it is null until set.
         */
        private Integer status;
        private String host;
    }

}
