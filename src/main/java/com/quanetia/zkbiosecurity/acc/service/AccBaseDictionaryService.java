package com.quanetia.zkbiosecurity.acc.service;

import java.util.Map;

/**
 * 门禁模块使用的通用 数据字典Service
 */
public interface AccBaseDictionaryService {

    /**
     * 获取 通信模块需要调用 的 数据字典 信息，以Map的方式返回
     * 
     * @param type
     *            字段类型
     * @return Map<String, String> 键值对，键（key）为系统默认值，值（value）为字典值
     */
    public Map<String, String> getBaseDictionaryMap(String type);

    /**
     * 获取 连接不上的原因提示
     * 
     * @param reasoncode
     *            原因码
     * @return
     */
    public String getCommReason(int reasoncode);

}
