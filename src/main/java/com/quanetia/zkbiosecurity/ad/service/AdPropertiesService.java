/*
 * Declares per-domain AD property access: initData fills an item with a domain user's available
 * fields and values, and getAllAdProperties lists the configured domains.
 */
package com.quanetia.zkbiosecurity.ad.service;

import com.quanetia.zkbiosecurity.ad.vo.AdPropertiesItem;

import java.util.List;

public interface AdPropertiesService {

    /**
     * description 根据传入的参数获取该域用户信息中的可用字段及对应值
     * @param adPropertiesItem
     */
    AdPropertiesItem initData(AdPropertiesItem adPropertiesItem);

    /**
     * description 获取所有在AD服务上配置的域名信息
     */
    List<AdPropertiesItem> getAllAdProperties();

}
