package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * Parameters are Strings keyed by Strings, both when saved and when read back with getVmsParams.
 */
public interface VmsParamsService {
    /**
     * 修改vms参数
     * @param mapParams
     * @return
     */
    ZKResultMsg saveItem(Map<String,String> mapParams);

    /**
     * 获取vms的所有的参数
     * @return
     */
    Map<String,String> getVmsParams();

    /**
     * nvr设置时更改nvr服务地址
     */
    void setServerPathForNVR(String serverPath);

    /**
     * 存参数用
     * @param codeType
     * @param value
     */
    void saveParam(String codeType,String value);
}
