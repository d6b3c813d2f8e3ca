package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * Hotel parameter service. It does not extend BaseService. Parameters are saved and read as
 * String-to-String maps. The currency methods report through ZKResultMsg rather than booleans.
 */
public interface OfflineHotelParamSetService {
    /**
     * 保存酒店参数设置
     *
     * @param params 前台提交的参数信息
     */
    void saveItem(Map<String, String> params);

    /**
     * 获取酒店参数设置
     *
     * @return 酒店参数集合
     */
    Map<String, String> getHotelParams();

    /**
     * 酒店根据参数名称获取参数值
     *
     * @param paramName 参数名称
     * @return 对应的参数值
     */
    String getHotelParamValueByName(String paramName);

    /**
     * 判断币制代码是否存在
     *
     * @param currency 待判断的值
     * @return 判断的结果，成功代表不存在，失败代表数据存在了
     */
    ZKResultMsg existCurrencySet(String currency);

    /**
     * 添加币种设置的相关数据
     *
     * @param currencyCode 币制参数
     * @return 成功或者数据存在的失败信息
     */
    ZKResultMsg addCurrencySet(String currencyCode);

    /**
     * 获得酒店参数设置中币种集合
     *
     * @return 币种集合
     */
    ZKResultMsg getHotelSetCurrencySet();
}
