/*
 * Lists plate-recognition camera models by series name, numeric type code, RTSP main and sub
 * stream templates and a series-type label. All three lookups scan the constants for the first one
 * whose type code equals the argument. getDevType returns that constant. The two stream methods
 * put the device IP into its template.
 */
package com.quanetia.zkbiosecurity.park.enums;

/**
 * 车牌识别设备型号类
 */
public enum ParkDeviceConfigEnum {
    DEVICE_TYPE_HZS("zs-LPRE500", "7", "rtsp://%s:8557/h264", "rtsp://%s:8557/sub_stream_1", ""),
    /**
     * TBM100 has empty stream templates, so the stream lookups return "" for type 6, the same
     * result as an unknown type.
     */
    DEVICE_TYPE_TBM100("zk-TBM100", "6", "", "", "TBM100"),
    DEVICE_TYPE_CA100("zk-CA100", "5", "rtsp://%s:8557/h264", "rtsp://%s:8557/sub_stream_1", "LPRCA100"),
    DEVICE_TYPE_ZS("zs-LPR", "3", "rtsp://%s:8557/h264", "rtsp://%s:8557/sub_stream_1", ""),
    DEVICE_TYPE_CARID("zk-CarId", "4", "rtsp://%s:554/ch01", "rtsp://%s:554/ch01_sub", "CarId"),
    DEVICE_TYPE_GZ("zk-LPR1000", "2", "rtsp://%s:554/ch01.264", "rtsp://%s:554/ch01_sub.264", ""),
    /**
     * GZ and JL share the series "zk-LPR1000"; only their type codes, 2 and 1, tell them apart.
     */
    DEVICE_TYPE_JL("zk-LPR1000", "1", "rtsp://%s:554/av0_0", "rtsp://%s:554/av0_1", "");


    //设备具体型号类型
    private String devSeriesType;
    //设备系列
    private String devSeries;
    // 设备类型标识
    private Short devType;
    // rtsp主码流地址格式,%s为设备IP
    private String rtsp;
    //次码流
    private String rtspSub;

    public static ParkDeviceConfigEnum getDevType(Short devType) {
        for (ParkDeviceConfigEnum devConfig : values()) {
            // Short.equals is false for null or an unknown type, so either case ends in null.
            if (devConfig.getDevType().equals(devType)) {
                return devConfig;
            }
        }
        return null;
    }

    /**
     * 获取rtsp主码流地址
     */
    public static String getRtspStream(Short devType, String devIp) {
        for (ParkDeviceConfigEnum devConfig : values()) {
            if (devConfig.getDevType().equals(devType)) {
                return String.format(devConfig.getRtsp(), devIp);
            }
        }
        return "";
    }

    /**
     * 获取rtsp次码流地址
     */
    public static String getRtspSubStream(Short devType, String devIp) {
        for (ParkDeviceConfigEnum devConfig : values()) {
            if (devConfig.getDevType().equals(devType)) {
                return String.format(devConfig.getRtspSub(), devIp);
            }
        }
        return "";
    }

    public String getDevSeriesType() {
        return devSeriesType;
    }

    public String getDevSeries() {
        return devSeries;
    }

    public Short getDevType() {
        return devType;
    }

    public String getRtsp() {
        return rtsp;
    }

    public String getRtspSub() {
        return rtspSub;
    }

    ParkDeviceConfigEnum(String devSeries, String devType, String rtsp, String rtspSub, String devSeriesType) {
        this.devSeries = devSeries;
        // The type code is passed as a string and parsed here. A non-numeric code would throw
        // while the enum class initializes.
        this.devType = Short.valueOf(devType);
        this.rtsp = rtsp;
        this.rtspSub = rtspSub;
        this.devSeriesType = devSeriesType;
    }


}
