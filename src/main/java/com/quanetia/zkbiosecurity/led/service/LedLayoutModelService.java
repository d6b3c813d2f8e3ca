/*
 * Declares the service for layout models. It finds them by id, by sample item or by name, saves a
 * model together with the previous device id, pushes a model's blocks to a device, and deletes by
 * ids.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.led.vo.LedLayoutModelItem;

import java.util.List;

public interface LedLayoutModelService extends BaseService {
    
    /**
     * @Description:根据id查询item
     * @param id
     * @return LedLayoutModelItem
     */
    LedLayoutModelItem getItemById(String id);

    /**
     * @Description:自定义条件查询
     * @param ledLayoutModelItem
     * @return List<LedLayoutModelItem>
     */
    List<LedLayoutModelItem> getByCondition(LedLayoutModelItem ledLayoutModelItem);
    /**
     * @Description:保存根据id保存对象
     * @param ledDeviceItem
     * @param oldDeviceId
     * @return LedLayoutModelItem
     */
    LedLayoutModelItem saveItem(LedLayoutModelItem ledDeviceItem, String oldDeviceId);
    
    LedLayoutModelItem getItemByName(String name);

    /**
     * Takes the model itself plus the target device id and returns nothing.
     */
    void synBlockLayoutToLed(LedLayoutModelItem ledLayoutModelItem, String deviceId);
    
    /**
     * Model ids come in as one String, not a list, and the call returns a String result.
     */
    String delByLayoutModelIds(String modelIds);
}
