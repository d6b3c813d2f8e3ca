package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;

/**
 * 门禁缓存服务
 */
public interface AccCacheService {

    /**
     * 获取身份证信息
     * 
     * @param cardNo
     * @return JSONObject | null
     */
    public JSONObject getIdentityCardInfo(String cardNo);

    /**
     * 发送实时事件到客户端
     * 
     * @param topic
     */
    public void setTransactionToClient(String topic);

    /**
     * 保存实时消息到的消息到缓存
     * 
     * @param item
     */
    public void putLastRtLogToCache(AccTransactionItem item);

    /**
     * 发送实时的消息到统一消息平台
     */
    public void putTransactionToDb(String topicDevice);

    /**
     * 从缓存中取实时消息
     */
    public AccTransactionItem getLastRtLogFromCache(String topicDevice);

    /**
     * 获取门禁对象
     * 
     * @param deviceSn
     * @return
     */
    public AccSearchAddDeviceItem getTempDevFromCache(String deviceSn);

    /**
     * 保存搜索到的门禁对象
     * 
     * @param key
     * @param deviceitem
     */
    public void putTempDevice2Cache(String key, AccSearchAddDeviceItem deviceitem);

    /**
     * 获取设备信息
     * 
     * @param key
     *            设备ID
     * @return
     */
    public AccQueryDeviceItem getDeviceInfo(String key);

    /**
     * 存放设备信息
     * 
     * @param deviceitem
     */
    public void putDeviceInfo(AccQueryDeviceItem deviceitem);

    /**
     * 保存设备参数
     * 
     * @param key
     *            设备ID
     * @param str
     */
    public void putDeviceOptionInfo(String key, String str);

    /**
     * 获取设备参数
     * 
     * @param key
     *            参数
     * @return JSONObject
     */
    public JSONObject getDeviceOptionInfo(String key);

    /**
     * 获取设备授权信息
     * 
     * @param key
     *            参数
     * @return String 序列号
     */
    public String getDeviceAuthorizeInfo(String key);

    /**
     * 发送事件到队列
     * 
     * @param topic
     * @param message
     */
    public void sendMessageToTopic(String topic, String message);
}
