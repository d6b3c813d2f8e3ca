package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageInItem;

import java.util.List;
import java.util.Map;

/**
 * Trigger items of a linkage. Several linkage ids travel in one String, not a collection;
 * getItemMapByLinkageIds groups the items under their linkage id, and deleteByLinkageIds reports
 * the outcome as a boolean.
 */
public interface EneLinkageInService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneLinkageInItem saveItem(EneLinkageInItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneLinkageInItem> getByCondition(EneLinkageInItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneLinkageInItem getItemById(String id);

    /**
     * 根据联动ID删除所有所有
     * @param linkageIds
     * @return
     */
    public boolean deleteByLinkageIds(String linkageIds);

    /**
     * 获取联动ID和联动触发项Map
     * @param linkageIds
     * @return
     */
    public Map<String, List<EneLinkageInItem>> getItemMapByLinkageIds(String linkageIds);
}
