package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * 功能：设备参数
 */
public interface InsParamsService {
    /**
     * 功能：保存设备参数
     * @param params
     * @return
     */
    public ZKResultMsg saveParams(Map<String, String> params);
    
    /**
     * 功能：获取设备参数
     * @return
     */
    public Map<String, String> getParams();
}
