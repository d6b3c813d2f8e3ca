package com.quanetia.zkbiosecurity.ele.service;

import java.util.Map;

/**
 * 韦根格式 Interface
 */
public interface EleWiegandFmtService {
    /**
     * 开始采集方法
     *
     * @return 消息
     */
    String start(String portNo);

    /**
     * 读卡方法反馈
     *
     * @return 消息
     */
    String readerCard(String cardNo);

    /**
     * 协议匹配解析
     *
     * @param useDefFmt     强制采用默认的
     * @param accessNo      进出
     * @param divType       分割方式 0:固定长度,会有卡长不够的前置直接补0,1根据fmtLen将卡拆成两段,2:等长,可设置分割段数fmtLen, 3:先按长度2分割,前半段前面补齐0
     * @param orgCard       原始卡号
     * @param fmtLen        分割长度
     * @param oemCodeLength 厂商卡长
     * @return 消息
     */
    String recommendFmt(String useDefFmt, String accessNo, String divType, String orgCard, String fmtLen, String oemCodeLength);

    /**
     * 获取所有梯控真实人员过滤id
     *
     * @return 消息
     */
    String getAllFilterId();

    /**
     * 停止采集方法
     *
     * @return 消息
     */
    String stop(String portNo);

    /**
     * 根据韦根格式将原始卡号转换为卡号
     */
    Map<String, String> getCardNoByOrgCard(Short eleWgFmt, String orgCardNo);

}
