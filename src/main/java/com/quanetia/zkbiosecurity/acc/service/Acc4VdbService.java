/*
 * Pushes SIP account info, contacts and short keys to devices by serial number, and reads device
 * status. setDeviceSipInfo, addContacts, delContacts and getDeviceStatusByDevSns must be
 * implemented, while the option, clear and short-key methods default to no-ops.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VdbOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VdbSipAccountItem;
import com.quanetia.zkbiosecurity.acc.vo.AccContact4VdbItem;
import com.quanetia.zkbiosecurity.acc.vo.AccShortKey4VdbItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Acc4VdbService {

    /**
     * 添加设备SIP信息
     */
    void setDeviceSipInfo(Acc4VdbSipAccountItem acc4VdbSipAccountItem);

    /**
     * 添加设备联系人
     * @param deviceSn 设备SN
     * @param contactList 联系人列表
     */
    void addContacts(String deviceSn, List<AccContact4VdbItem> contactList);

    /**
     * 删除设备联系人
     * @param deviceSn 设备SN
     * @param idList 待删除的联系人ID
     */
    void delContacts(String deviceSn, List<String> idList);

    default void setVdbOptionToAcc(Acc4VdbOptionItem item) {}

    default void clearDeviceSipInfo(Acc4VdbSipAccountItem item) {}

    default void setDevShortKey(String deviceSn, List<AccShortKey4VdbItem> accShortKey4VdbItems) {}

    default void delDevShortKey(String deviceSn, List<String> shortKeyIdList) {}

    /**
     * Groups serial numbers into sets under a Short key, with one set per distinct key.
     */
    Map<Short, Set<String>> getDeviceStatusByDevSns(List<String> devSnList);
}
