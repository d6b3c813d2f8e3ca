/*
 * Declares the service for block items of an LED device. It can find them by device id, by item id
 * or by a sample item, save one item, and delete by device id with a list of block ids.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceBlockItem;

import java.util.List;

public interface LedDeviceBlockService extends BaseService {
    
    /**
     * Returns plain strings for a block id, unlike the other finders, which return block items.
     */
    public List<String> getLedBlockInfoByBlockId(String blockId);
    
    public List<LedDeviceBlockItem> findSendDateBlockByDevId(String ledDeviceId);
    /**
     * @Description:根据设备id查询item
     * @param ledDeviceId
     * @return List<LedDeviceBlockItem>
     */
    List<LedDeviceBlockItem> findItemByLedDeviceId(String ledDeviceId);
    
    LedDeviceBlockItem getItemById(String id);

    List<LedDeviceBlockItem> getByCondition(LedDeviceBlockItem deviceBlockItem);
    
    LedDeviceBlockItem saveItem(LedDeviceBlockItem deviceBlockItem);

    void deleteFilterIds(String deviceId, List<String> blockIds);
}
