package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceItem;

import java.util.List;
import java.util.Map;

/**
 * <p>Title: LedDeviceService</p>
 */
public interface LedDeviceService extends BaseService {

    /**
     * @Description:根据id查询item
     * @param id
     * @return LedDeviceItem
     */
    LedDeviceItem getItemById(String id);

    /**
     * @Description: 自定义设备动态条件
     * @param condition
     * @return List<LedDeviceItem>
     */
    List<LedDeviceItem> getByCondition(LedDeviceItem condition);

    /**
     * @Description:保存根据id保存对象
     * @param ledDeviceItem
     * @return LedDeviceItem
     */
    LedDeviceItem saveItem(LedDeviceItem ledDeviceItem);

    /**
     * @Description:根据设备IP查询设备信息
     * @param ipAddr
     * @return LedDeviceItem
     */
    LedDeviceItem getItemByIp(String ipAddr);

    /**
     * @description:布局测试
     * @param ledDeviceItem
     * @param blockId
     * @return ZKResultMsg
     */
    ZKResultMsg blockLayoutTest(LedDeviceItem ledDeviceItem, String blockId);

    /**
     * @description: 保存编辑设备
     * @param ledDeviceItem
     * @param params
     * @return ZKResultMsg
     */
    ZKResultMsg saveLedItem(LedDeviceItem ledDeviceItem, Map<String, String> params);

    /**
     * @description: 校验license结果
     */
    boolean ckeckLicense();

    /**
     * @description:根据id集合查询所有item
     * @param ids
     * @return List<LedDeviceItem>
     */
    List<LedDeviceItem> getItemByIds(String ids);

    /**
     * @description:设备使能、失能
     * @param bol
     * @param devId
     * @return boolean
     */
    boolean enableOrDisableDev(boolean bol, String devId);

    /**
     * @description: 修改设备IP
     * @param ledItem
     * @return ZKResultMsg
     */
    ZKResultMsg updateIpAddr(LedDeviceItem ledItem);

    /**
     * Takes and returns a LedDeviceItem. This signature does not fix whether the result is the
     * same instance as the argument, so callers should keep using the returned value.
     */
    LedDeviceItem customData(LedDeviceItem ledDeviceItem);

}
