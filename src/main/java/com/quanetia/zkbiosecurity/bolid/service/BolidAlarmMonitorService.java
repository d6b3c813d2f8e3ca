package com.quanetia.zkbiosecurity.bolid.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;

import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;

/**
 * Only checkAlarmMonitor and getDevItemState declare SOAPException, so only those two can hand a
 * SOAP failure to the caller as a checked exception. getAllJson and sendAllAlarmMonitorWS take a
 * primitive boolean, so there is no null third case.
 */
public interface BolidAlarmMonitorService {
    /**
     * 发送报警邮件到指定的邮箱中
     * @param mailTo
     * @param mailSubject
     * @param bolidEventItem
     * @param devName
     */
    public void sendAlarmMail(String mailTo, String mailSubject, BolidEventItem bolidEventItem, String devName);
    /**
     * 获取实时报警列表
     * @return
     */
    public List<BolidEventItem> getAll();

    /**
     * 保存报警事件
     * @param bolidEventItem
     * @return
     */
    public BolidEventItem saveItem(BolidEventItem bolidEventItem);
    /**
     * 获取报警数据
     * @param isAcknowledged
     * @return
     */
    public JSONObject getAllJson(boolean isAcknowledged);
    /**
     * 当事件确认之后报警双击之后，实时发送报警弹窗关闭,用于广播推过来
     * @param isAcknowledged
     */
    public void sendAllAlarmMonitorWS(boolean isAcknowledged);
    
    /**
     * 获取报警事件
     * @param bolidLastEventId
     * @return
     * @throws SOAPException
     */
    public String checkAlarmMonitor(String bolidLastEventId) throws SOAPException;
    
    /**
     * 获取设备状态信息
     * @return
     * @throws SOAPException
     */
    public Map<String, Boolean> getDevItemState() throws SOAPException;
    
}
