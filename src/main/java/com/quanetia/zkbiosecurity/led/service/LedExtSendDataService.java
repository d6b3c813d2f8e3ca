/*
 * Declares the service for display-content records. It sends statistics, text and messages, loads
 * and saves content items, and supplies select lists and trees.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.led.vo.LedExtSendDataItem;

import java.util.List;
import java.util.Map;

/**
 * 
 * <p>Title: LedExtSendDataService</p>
 * <p>Description: 显示内容</p>
 */
public interface LedExtSendDataService extends BaseService {

    /**
     * @Description:统计数据到led设备
     * @param ledExtSendData
     * @param fontId
     * @return void
     */
    void sendStatisticsToLed(LedExtSendDataItem ledExtSendData, String fontId);

    /**
     * @Description:发送文本到led上
     * @param name
     * @param content
     * @return Map<String,String>
     */
    Map<String,String> sendTextToLed(String name, String content);

    /**
     * @Description:发送消息
     * @param msgParams
     * @return Map<String,String>
     */
    Map<String,String> sendMsg(Map<String, String> msgParams);

    /**
     * Returns one content item for a record id.
     */
    LedExtSendDataItem getItemById(String id);

    /**
     * The passed item acts as the query condition, and the call returns a list, so it can match
     * several records.
     */
    List<LedExtSendDataItem> getByCondition(LedExtSendDataItem item);

    /**
     * Builds SelectItem entries from a single string key.
     */
    List<SelectItem> getAccZoneList(String ledKey);

    /**
     * Returns the tree as one String, while getDeptTree returns a TreeItem.
     */
    String getLedBlockTree(String name);

    LedExtSendDataItem saveItem(LedExtSendDataItem item);

    LedExtSendDataItem getItemByName(String name);

    /**
     * Takes no input and returns nothing, so callers get no result back from it.
     */
    void countZoneData();

    /**
     * Builds the department tree for one device id.
     */
    TreeItem getDeptTree(String devId);

    List<SelectItem> getParkChannelList();

    List<SelectItem> getParkingAreaList();

    /**
     * Returns a yes-or-no check and takes no arguments.
     */
    boolean existAccAdvanced();

}
