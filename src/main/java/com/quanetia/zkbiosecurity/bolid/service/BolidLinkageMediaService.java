/*
 * Declares the media linkage contract: save one linkage, fetch one by id, or fetch all that match
 * a given item as a plain list, with no paging.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageMediaItem;

import java.util.List;

/**
 * Extends BaseService, so its shared operations come in addition to the three declared here.
 */
public interface BolidLinkageMediaService extends BaseService {
    /**
     * 保存多媒体联动
     * @param item
     * @return
     */
    public BolidLinkageMediaItem saveItem(BolidLinkageMediaItem item);
    /**
     * 根据条件查询多媒体联动
     * @param item
     * @return
     */
    public List<BolidLinkageMediaItem> getByCondition(BolidLinkageMediaItem item);
    /**
     * ID获取
     * @param id
     * @return
     */
    public BolidLinkageMediaItem getItemById(String id);
}
