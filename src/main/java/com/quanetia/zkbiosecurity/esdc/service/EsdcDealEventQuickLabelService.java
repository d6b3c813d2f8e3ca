/*
 * Manages quick labels used when handling events: saving, listing, looking up by label code,
 * querying by condition, deleting one or all, and seeding initial data.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem;

import java.util.List;

public interface EsdcDealEventQuickLabelService{
    EsdcDealEventQuickLabelItem saveItem(EsdcDealEventQuickLabelItem esdcDealQuickLabelItem);
    List<EsdcDealEventQuickLabelItem> findAll();

    void deleteById(String id);

    /**
     * Returns a single item for a code, so callers treat the label code as identifying one label.
     */
    EsdcDealEventQuickLabelItem findByLabelCode(String labelCode);

    /**
     * Takes no filter and removes all labels.
     */
    void deleteAll();
    /** 条件查询
     * @param: item
     * @return: java.util.List
     */
    List<EsdcDealEventQuickLabelItem> getByCondition(EsdcDealEventQuickLabelItem item);

    /** 初始化数据
     */
    EsdcDealEventQuickLabelItem initData(EsdcDealEventQuickLabelItem esdcDealEventQuickLabelItem);
}
