/*
 * Declares a service contract for saving string parameters from a name-to-value map and reading
 * them back, either all together or one by name.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

public interface IasParamsService {


    /**
     * 保存参数
     */
    ZKResultMsg saveItem(Map<String,String> params);

    /**
     * 获取参数的map集合
     */
    Map<String,String> getIasParams();

    /**
     *通过name获取参数的值
     */
    String getValueByName(String paramItem);

}
