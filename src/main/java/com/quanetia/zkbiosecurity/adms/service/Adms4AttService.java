package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.bean.Adms2AttDevUploadInfo;

import java.util.Map;

/**
 * Attendance device callbacks. Unlike the access and AI services, addDevice takes and returns a
 * parameter map. updateDeviceOptions receives only the option map, so any device identity must
 * travel inside that map.
 */
public interface Adms4AttService {
    /**
     * 考勤设备鉴权
     *
     * @param args - 参数
     * @return map
     */
    Map<String, String> addDevice(Map<String, String> args);

    /**
     * 上传设备信息
     *
     * @param adms2AttDevUploadInfo - 参数
     */
    void uploadDevInfo(Adms2AttDevUploadInfo adms2AttDevUploadInfo);

    /**
     * 考勤机设置
     *
     * @param options - 参数
     * @return boolean
     */
    boolean updateDeviceOptions(Map<String, String> options);

    /**
     * 远程考勤
     *
     * @param sn 设备序列号
     * @param content 远程考勤信息
     * @return 唯一ID
     */
    String remoteAtt(String sn,String content);

    /**
     * 停用设备
     *
     * @param sn
     */
    void disableDev(String sn);
}
