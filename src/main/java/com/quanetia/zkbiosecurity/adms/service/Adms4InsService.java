package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.bean.Adms2InsDevUploadInfo;

import java.util.Map;

/**
 * Callbacks for the fourth-generation ID device. They use the map-in, map-out authentication style
 * of the attendance service.
 */
public interface Adms4InsService {
    /**
     * 四代证设备鉴权
     * @param args - 参数
     * */
    Map<String,String> addDevice(Map<String, String> args);

    /**
     * 上传设备信息
     * */
    void uploadDevInfo(Adms2InsDevUploadInfo adms2InsDevUploadInfo);

    /**
     * 四代证机设置
     * */
    boolean updateDeviceOptions(Map<String, String> options);

    /**
     * The remote punch of a device: the person (pin) as the device takes him, "" when he may not punch there
     */
    String remoteAtt(String sn, String pin);
}
