/*
 * Stores name/value options for each attendance device and answers questions about what a device
 * supports. Options are written through saveItem for one row, or through updateDeviceOption, which
 * updates or adds options by name for one device. Lookups go by device id or by serial number. A
 * function counts as supported when its option value is exactly "1", or when AttSupportFunList has
 * '1' at the function's position. Because the class is @Transactional, each public call runs in
 * one transaction.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceOptionDao;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.model.AttDeviceOption;
import com.quanetia.zkbiosecurity.att.service.AttDeviceOptionService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options that the attendance devices report, by device and option name.
 */
@Service
@Transactional
public class AttDeviceOptionServiceImpl implements AttDeviceOptionService {

    /** the option that lists, one character a function, what the device supports */
    private static final String ATT_SUPPORT_FUN_LIST = "AttSupportFunList";

    @Autowired
    private AttDeviceOptionDao attDeviceOptionDao;
    @Autowired
    private AttDeviceDao attDeviceDao;

    @Override
    public AttDeviceOptionItem saveItem(AttDeviceOptionItem item) {
        // A blank id or an id with no stored row gives a new option, so saveItem creates a row
        // instead of failing.
        AttDeviceOption option = StringUtils.isBlank(item.getId()) ? null : attDeviceOptionDao.findById(item.getId()).orElse(null);
        if (option == null) {
            option = new AttDeviceOption();
        }
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // The device changes only when a device id is given; an id that finds no device keeps
            // the current device (null for a new option).
            option.setAttDevice(attDeviceDao.findById(item.getDeviceId()).orElse(option.getAttDevice()));
        }
        // A blank name keeps the old name, but the value is always replaced, even by null.
        option.setName(StringUtils.defaultIfBlank(item.getName(), option.getName())).setValue(item.getValue());
        attDeviceOptionDao.save(option);
        // Copies the id back so the caller sees the id that saving gave a new option.
        item.setId(option.getId());
        return item;
    }

    @Override
    public List<AttDeviceOptionItem> getByCondition(AttDeviceOptionItem item) {
        return attDeviceOptionDao.getItemsBySql(AttDeviceOptionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttDeviceOptionItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first matching row is returned,
        // or null if none.
        return StringUtils.isBlank(id) ? null : getByCondition(new AttDeviceOptionItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    @Deprecated
    public void upadateDeviceOption(AttDeviceItem attDeviceItem, String optionKey, String optionValue) {
        // Wraps the single pair as a one-entry map, e.g. ("UserCount", "12"), and hands it to
        // updateDeviceOption.
        Map<String, String> options = new HashMap<>();
        options.put(optionKey, optionValue);
        updateDeviceOption(attDeviceItem.getId(), options);
    }

    /**
     * Stores the options (name to value) of the device: a known option takes the new value.
     */
    @Override
    public void updateDeviceOption(String deviceId, Map<String, String> options) {
        AttDevice device = StringUtils.isBlank(deviceId) ? null : attDeviceDao.findById(deviceId).orElse(null);
        // An unknown or blank device id stores nothing and reports nothing.
        if (device == null) {
            return;
        }
        Map<String, AttDeviceOption> known = new HashMap<>();
        // The existing options are indexed by name; if two rows share a name, the later one in the
        // list is the one updated.
        attDeviceOptionDao.findByAttDevice_Id(deviceId).forEach(option -> known.put(option.getName(), option));
        options.forEach((name, value) -> {
            // A name the device lacks gets a new row; the incoming map has unique keys, so one
            // call adds each name at most once.
            AttDeviceOption option = known.getOrDefault(name, new AttDeviceOption(device, name, value));
            attDeviceOptionDao.save(option.setValue(value));
        });
    }

    @Override
    public Map<String, String> getOptionMapByDevId(String deviceId) {
        Map<String, String> options = new HashMap<>();
        // An unknown device gives an empty map, and for a repeated name the last row's value wins.
        attDeviceOptionDao.findByAttDevice_Id(deviceId).forEach(option -> options.put(option.getName(), option.getValue()));
        return options;
    }

    /**
     * @return whether the option functionFlag of the device (id) is "1"
     */
    @Override
    public boolean isSupportFunction(String deviceId, String functionFlag) {
        return "1".equals(getOptionMapByDevId(deviceId).get(functionFlag));
    }

    @Override
    public boolean isSupportFunctionBySn(String serialNumber, String functionFlag) {
        return "1".equals(getValueByDevSnAndName(serialNumber, functionFlag));
    }

    /**
     * @return whether the device's AttSupportFunList has a "1" at the place functionFlag
     */
    @Override
    public boolean isSupportFunList(String deviceSn, int functionFlag) {
        String funList = getValueByDevSnAndName(deviceSn, ATT_SUPPORT_FUN_LIST);
        // Example: with "0110", place 2 is '1' and gives true; place 4 fails the length check and
        // gives false. A negative place throws.
        return funList != null && funList.length() > functionFlag && funList.charAt(functionFlag) == '1';
    }

    @Override
    public String getValueByDevSnAndName(String serialNumber, String functionFlag) {
        // Here functionFlag is the option name; the first matching row's value is returned, or
        // null when the device or option is missing.
        return attDeviceOptionDao.findByAttDevice_DevSnAndName(serialNumber, functionFlag).stream().map(AttDeviceOption::getValue)
            .findFirst().orElse(null);
    }

    @Override
    public void deleteByDevId(String deviceId) {
        attDeviceOptionDao.deleteAll(attDeviceOptionDao.findByAttDevice_Id(deviceId));
    }

    /**
     * @return the serial numbers, of those given, of the devices that take masks or temperatures
     */
    @Override
    public List<String> getSupportFunctionsDevSn(List<String> deviceSnList) {
        // Keeps the given order and drops the serial numbers that fail the check.
        return deviceSnList.stream().filter(this::isSupportMaskOrTempBySn).collect(Collectors.toList());
    }

    @Override
    public boolean isSupportMaskOrTempBySn(String deviceSn) {
        // Each check is a separate query; the temperature option is read only when the mask option
        // is not "1".
        return isSupportFunctionBySn(deviceSn, "MaskDetectionFunOn") || isSupportFunctionBySn(deviceSn, "IRTempDetectionFunOn");
    }

    @Override
    public Map<String, List<AttDeviceOptionItem>> getDeviceIdAndDeviceOptionMap(Collection<String> deviceIds) {
        // Devices that have no options are missing from the map rather than mapped to an empty
        // list.
        return attDeviceOptionDao.findByAttDevice_IdIn(deviceIds).stream()
            .map(option -> new AttDeviceOptionItem(option.getId(), option.getName(), option.getValue()).setDeviceId(option.getAttDevice().getId()))
            .collect(Collectors.groupingBy(AttDeviceOptionItem::getDeviceId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no row are skipped, and the method returns true whatever was deleted.
        attDeviceOptionDao.deleteAll(attDeviceOptionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page.
        return attDeviceOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
