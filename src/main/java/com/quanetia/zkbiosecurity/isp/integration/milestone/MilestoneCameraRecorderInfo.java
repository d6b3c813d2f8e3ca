/*
 * Holds a recording server's details as text fields, with its cameras and hardware nested as
 * MilestoneCameras and MilestoneHardware objects; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.milestone;

import lombok.Data;

/**
 * @description: 录制服务器
 */
@Data
public class MilestoneCameraRecorderInfo {
    private String Description;
    private String TimeZoneName;
    private String Speakers;
    private String ServiceId;
    private String Name;
    private String Microphones;
    private String LastModified;
    private String WebServerUri;
    private String XmlEncoding;
    private String MetadataDevices;
    /**
     * Numeric-looking values such as this one are kept as strings and are not parsed here.
     */
    private String DefaultRecordingTimeSeconds;
    private String Outputs;
    private MilestoneCameras Cameras;
    private MilestoneHardware Hardware;

}
