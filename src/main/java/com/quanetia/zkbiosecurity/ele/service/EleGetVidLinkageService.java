package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * Deprecated video linkage queries. The recording methods take an extra recordTime that the
 * capture methods lack. The two boolean checks also take a personId.
 */
@Deprecated
public interface EleGetVidLinkageService {

    /**
     * 判断联动事件是否已配置录像
     *
     * @param linkageId
     * @param videoDevices
     * @return
     */
    boolean getLinkageRecord(String linkageId, String videoDevices, String personId, int recordTime);

    /**
     * 判断联动事件是否已配置抓拍
     *
     * @param linkageId
     * @param videoDevices
     * @return
     */
    boolean getLinkageCapture(String linkageId, String videoDevices, String personId);

    /**
     * 获取联动事件的录像文件
     *
     * @param linkageId
     * @param videoDevice
     * @return
     */
    ZKResultMsg getVidLinkageRecord(String linkageId, String videoDevice, String fileStorePath, int recordTime);

    /**
     * 获取联动事件的抓拍文件
     *
     * @param linkageId
     * @param videoDevice
     * @return
     */
    ZKResultMsg getVidLinkageCapture(String linkageId, String videoDevice, String fileStorePath);

    /**
     * 获取联动事件的视频地址
     *
     * @param linkageId
     * @param videoDevice
     * @return
     */
    List<Map<String, Object>> getLinkagePopUpVideo(String linkageId, String videoDevice, int recordTime);
}
