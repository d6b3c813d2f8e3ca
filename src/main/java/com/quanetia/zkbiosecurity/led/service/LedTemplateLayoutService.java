/*
 * Declares the service for template layout items. It saves them, finds them by id, by sample item
 * or by layout model id, and deletes them by device and block ids.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.led.vo.LedTemplateLayoutItem;

import java.util.List;

public interface LedTemplateLayoutService extends BaseService {
    
    /**
     * @Description:根据多设备关联id或者其它标识保存信息
     * @param ledTemplateLayoutItem
     * @return LedTemplateLayoutItem
     */
    LedTemplateLayoutItem saveItem(LedTemplateLayoutItem ledTemplateLayoutItem);
    /**
     * @Description:根据id查询item
     * @param id
     * @return LedTemplateLayoutItem
     */
    LedTemplateLayoutItem getItemById(String id);
    List<LedTemplateLayoutItem> getByCondition(LedTemplateLayoutItem condition);
    
    
    /**
     * Returns a list, so one layout model id can match several items.
     */
    List<LedTemplateLayoutItem> findItemByLayoutModelId(String layoutModelId);
    
    /**
     * Same signature as deleteFilterIds in LedDeviceBlockService: a device id and a list of block
     * ids.
     */
    void deleteFilterIds(String deviceId, List<String> blockIds);
}
