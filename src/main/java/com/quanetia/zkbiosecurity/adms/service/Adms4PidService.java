package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.bean.Adms2PidDevUploadInfo;

import java.util.Map;

/**
 * Passport input device callbacks. Authentication is map-based. handlerUserData takes no sn, so it
 * works on the user id alone.
 */
public interface Adms4PidService {

    /**
     * 护照输入设备鉴权
     * @param deviceInfo - 参数
     * */
    Map<String,String> addDevice(Map<String, String> deviceInfo);
    /**
     * 上传设备信息
     * */
    void uploadDevInfo(Adms2PidDevUploadInfo adms2AttDevUploadInfo);

    /**
     * 护照输入设备设置
     * */
    boolean updateDeviceOptions(Map<String, String> options);

    /**
     * 证件照上传
     * @param options 参数
     * @param sn 设备SN号
     * */
    void savePidPhoto(String options, String sn);

    /**
     * 上传设备用户数据包
     * @param userId 人员Id
     * @param userContent 用户内容
     * */
    void handlerUserData(String userId,String userContent);
}
