/*
 * Declares the operations on Active Directory field mappings. These cover building a mapping item
 * from a given item, saving one item, or saving a batch passed as a string-to-string map. Mappings
 * can be listed all together, split by an initialised flag, or as the not-yet-initialised set.
 */
package com.quanetia.zkbiosecurity.ad.service;

import com.quanetia.zkbiosecurity.ad.vo.AdFieldMappingItem;

import java.util.List;
import java.util.Map;

public interface AdFieldMappingService {


    /**
     * description 初始化生成对应中间表字段映射的AD信息实体
     * @param adFieldMappingItem
     */
    AdFieldMappingItem initData(AdFieldMappingItem adFieldMappingItem);

    /**
     * description 添加或修改字段映射
     * @param adParms
     */
    AdFieldMappingItem saveItem(AdFieldMappingItem adParms);

    /**
     * 获取已初始化/未初始化的字段映射信息
     * @param isInit
     */
    List<AdFieldMappingItem> getInitField(Boolean isInit);

    /**
     * 获取未初始化的字段映射信息
     */
    List<AdFieldMappingItem> getNotInitFieldMapping();

    /**
     * 获取所有字段映射信息
     */
    List<AdFieldMappingItem> getAllFields();

    /**
     * 批量保存
     * @param itemMap
     */
    void saveBatchItem(Map<String,String> itemMap);



}
