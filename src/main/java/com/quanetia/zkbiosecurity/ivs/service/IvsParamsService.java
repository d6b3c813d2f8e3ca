package com.quanetia.zkbiosecurity.ivs.service;

import java.util.List;
import java.util.Map;

/**
 * IVS参数服务 Service
 */
public interface IvsParamsService {

    /**
     * 保存Item 数据
     *
     * @param item 保存对象
     */
    void saveItem(Map<String, String> item);

    /**
     * 获取IVS参数
     *
     * @return 返回IVS的参数列表
     */
    Map<String, String> getIvsParams();

    /**
     * 获取服务地址信息
     *
     * @return 获取服务地址信息
     */
    List<String> getServerIpList();

    /**
     * 更新回调IP
     *
     * @param ip IP
     */
    void updateCallBackIp(String ip);

    /**
     * 保存参数
     *
     * @param key
     * @param value
     */
    void saveParam(String key, String value);


    /**
     * 短信是否启用
     *
     * @return 短信是否启用
     */
    boolean checkShowSMS();

    /**
     * 发送邮件
     *
     * @param msg
     */
    void sendEmail(String msg);

    /**
     * 发送短信
     *
     * @param sn 短信内容
     */
    void sendSmsMessage(String sn);

    /**
     * 视频更新流媒体连接状态
     */
    void updateStreamConnectStatus();
}
