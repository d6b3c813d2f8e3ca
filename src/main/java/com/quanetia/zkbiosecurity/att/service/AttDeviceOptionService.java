/*
 * Declares per-device option storage on BaseService, with options read and written as String
 * name-value maps per device id. It also declares feature checks by device id or serial, value
 * lookup by serial, deletion per device, and grouping of option items by device id.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface AttDeviceOptionService extends BaseService {
    AttDeviceOptionItem saveItem(AttDeviceOptionItem item);

    List<AttDeviceOptionItem> getByCondition(AttDeviceOptionItem item);

    AttDeviceOptionItem getItemById(String id);

    /**
     * The single-key update is deprecated; updateDeviceOption writes a whole map of options for
     * one device id.
     */
    @Deprecated
    void upadateDeviceOption(AttDeviceItem attDeviceItem, String optionKey, String optionValue);

    void updateDeviceOption(String deviceId,Map<String,String> options);

    Map<String,String> getOptionMapByDevId(String deviceId);

    boolean isSupportFunction(String deviceId, String functionFlag);

    boolean isSupportFunctionBySn(String serialNumber, String functionFlag);

    /**
     * Unlike the String-flag checks above, this one takes the function flag as an int.
     */
    boolean isSupportFunList(String deviceSn, int functionFlag);

    String getValueByDevSnAndName(String serialNumber, String functionFlag);

    void deleteByDevId(String deviceId);

    List<String> getSupportFunctionsDevSn(List<String> deviceSnList);

    boolean isSupportMaskOrTempBySn(String deviceSn);

    Map<String, List<AttDeviceOptionItem>> getDeviceIdAndDeviceOptionMap(Collection<String> deviceIds);
}
