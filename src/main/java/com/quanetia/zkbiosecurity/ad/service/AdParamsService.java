/*
 * Declares reading and saving the AD service configuration as a flat map of string keys to values.
 */
package com.quanetia.zkbiosecurity.ad.service;

import java.util.Map;

public interface AdParamsService {

    /**
     * 获取AD服务配置
     */
    Map<String,String> getAdParams();

    /**
     * 保存
     * @param paramsMap
     */
    void saveItem(Map<String,String> paramsMap);
}
