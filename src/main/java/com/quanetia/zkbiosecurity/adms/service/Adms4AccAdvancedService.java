package com.quanetia.zkbiosecurity.adms.service;

/**
 * Handles a video verification request from the device identified by sn. The returned string is
 * the reply sent back to that device.
 */
public interface Adms4AccAdvancedService {

    /**
     * 高级设置-视频验证
     * 1、 根据sn基础信息，判断设备是否被禁用，或者设备是否收权。
     * 2、 根据sn判断该设备是否存在视频验证参数，若存在则解析返回。若不存在，解析设备上送的视频参数信息并存入到表video_info_config,然后返回给设备。
     *
     * @param sn      厂商编号
     * @param content 视频验证参数信息
     * @return 返回结果标准
     */
    String backgroundVerify(String sn, String content);
}
