/*
 * Saves and reads settings as string key/value pairs, either one name at a time or by a varargs
 * list of names.
 */
package com.quanetia.zkbiosecurity.ai.center.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * <p>
 * 视频智能分析设置 服务类
 * </p>
 */
public interface AiCenterSettingService{

    /**
     * The keys to save are passed as varargs next to the map.
     */
    ZKResultMsg saveParam(Map<String,String> map, String... keys);

    Map<String,String> getParamByNames(String... keys);


    /**
     * @Description:  根据参数名称,获取数据
     */
    String getParamByName(String key);


}
