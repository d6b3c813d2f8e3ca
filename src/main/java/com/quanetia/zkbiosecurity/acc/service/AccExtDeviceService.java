/*
 * Declares operations on extension-device records of type AccExtDeviceItem: condition and paged
 * queries, alias and address uniqueness checks, per-board setters that take the whole item, status
 * and licence checks, and a firmware upgrade over a list of items that returns them keyed by Long.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccExtDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface AccExtDeviceService extends BaseService {
    Pager loadPagerByAuthFilter(String authFilter, AccExtDeviceItem item, int currentPage, int pageSize);
    AccExtDeviceItem getItemById(String id);

    List<AccExtDeviceItem> getByCondition(AccExtDeviceItem item);
    /**
     * Each set method takes the whole item and returns nothing; setMqttExtBoard alone adds the int
     * counts auxInCount and auxOutCount.
     */
    void setDM10(AccExtDeviceItem item);

    void setAUX485(AccExtDeviceItem item);

    boolean isExistAlias(String alias);

    /**
     * The address check takes a device id, so uniqueness is judged per device; id is the
     * extension device being edited, which does not count. address is a boxed Short and may be
     * null.
     */
    boolean isExistAddress(Short address, String deviceId, String id);

    void setEX0808(AccExtDeviceItem item);

    List<AccExtDeviceItem> getItemByIds(String ids);

    Short getDevProtocolType(String deviceId);

    Pager getSimpleItemsByPage(BaseItem item, int currentPage, int pageSize);

    AccExtDeviceItem saveSimpleItem(AccExtDeviceItem item);

    /**
     * Board numbers come back as boxed Short values for one device id.
     */
    List<Short> getExtBoardNoByDevId(String devId);
    List<AccExtDeviceItem> getItemsByDevId(String devId);

    ZKResultMsg checkExtDeviceLicensePoint();

    /**
     * Returns void, so in this signature the passed list is its only output channel.
     */
    void getExtDeviceStatusForList(List<AccExtDeviceItem> extDeviceList);

    boolean isAperioByDoorId(String id);

    boolean isAperioByReaderId(String id);

    void setAperioExtBoard(AccExtDeviceItem item);

    void setMqttExtBoard(AccExtDeviceItem item, int auxInCount, int auxOutCount);

    Map<Long,AccExtDeviceItem> upgradeFirmware4ExtDevice(List<AccExtDeviceItem> extDeviceList, File filePath, String serverip, int port);
}
