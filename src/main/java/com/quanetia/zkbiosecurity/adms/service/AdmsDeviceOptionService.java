/*
 * Device-option store keyed by device serial number: it looks up and saves single options by id,
 * adds or updates a list for one device, sets a value in the database or the cache, deletes one
 * key or all options of a device, and derives a registration code from the serial.
 */
package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

public interface AdmsDeviceOptionService extends BaseService {

    AdmsDeviceOptionItem getItemById(String id);

    AdmsDeviceOptionItem saveItem(AdmsDeviceOptionItem item);

    /**
     * 添加或更新设备参数
     *
     * @param devSn
     * @param deviceOptionItems
     * @return
     */
    void addDeviceOptions(String devSn, List<AdmsDeviceOptionItem> deviceOptionItems);

    /**
     * 生成考勤设备注册码（设备序列号去除尾数两个字符，其余字符先转成ASCII码相加，再转成十进制）
     * 将计算后的数值作为2.5协议的DEVCODE（注册码）录入系统并设置为设备选项，无论设备在线还是离线，下发设备
     *
     * @param deviceSn SN
     * @return 考勤机注册码
     */
    String getDevRegistryCode(String deviceSn);

    void deleteByDevId(String sn);

    void updateDevOptionVal(String sn, String freeUpDate1, String val);

    /**
     * Takes the same arguments as updateDevOptionVal: serial, option key, new value.
     */
    void updateDevOptionCache(String sn, String freeUpDate1, String val);

    /**
     * Removes one option, by key, from that device.
     */
    void delDevOptionVal(String sn, String key);

    /**
     * 用于升级后的数据更新
     *
     * @param updateList
     */
    void handlerTransfer(List<AdmsDeviceOptionItem> updateList);

    /**
     * 更新设备操作选项-默认入库
     * 需要提前从设备选项缓存中取该设备的所有选项，检查并修改，批量操作完成后批量入库
     *
     * @param sn
     * @param deviceOptions
     */
    void updateDevOptions(String sn, Map<String, String> deviceOptions);
}
