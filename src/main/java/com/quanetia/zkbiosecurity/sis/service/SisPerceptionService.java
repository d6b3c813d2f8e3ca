package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * Service contract for perception records and device commands; it extends BaseService.
 */
public interface SisPerceptionService  extends BaseService {
    void savePerception(JSONObject data);

    String getPerceptionPhoto(String filePath, String perceptionName);


    /**
     * cmd is a plain String, so the compiler does not restrict which commands can be passed.
     */
    void cmdHistoryInfo(String devId, String sn, String cmd);

    void savePerceptionHistory(JSONObject data);

    List getItemData(Class c, BaseItem item, int startIndex, int pageIndex);



    /***********************命令操作部分**********************/

    /**
     * 数据清空
     * @param devId 设备序列号
     */
    void cmdClaerAll(String devId);

    /**
     * 清空用户
     * @param devId 设备序列号
     */
    void cmdClearUser(String devId);

    /**
     * 重启感知设备
     * @param devId 设备序列号
     */
    void cmdRestart(String devId);

    /**
     * 同步时间
     * @param devId 设备序列号
     */
    void cmdSynTime(String devId);


    /**
     * 清空检测结果
     * @param devId 设备序列号
     */
    void cmdClearCheck(String devId);

    /**
     * Unlike the other cmd methods, this takes an access device id instead of devId.
     */
    void cmdOpenDoor(String accessDeviceID);
}
