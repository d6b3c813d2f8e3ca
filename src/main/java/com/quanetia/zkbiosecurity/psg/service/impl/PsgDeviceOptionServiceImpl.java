/*
 * Stores the options that devices report as name and value rows tied to a device, found by the
 * device's serial number and the option name. Every write goes through updateOptByDevSnAndName,
 * which updates the row of that name or adds one. Reads go through getOptVal or the full map of a
 * device's options. Several public methods only forward to getOptVal, isSupportFun or
 * getPsgSupportFunListVal with their arguments in another order, so a change to those three
 * reaches all of them.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceOptionDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceOption;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceOptionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceOptionItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options that the passage devices report (name and value per device).
 */
@Service
@Transactional
public class PsgDeviceOptionServiceImpl implements PsgDeviceOptionService {

    @Autowired
    private PsgDeviceOptionDao psgDeviceOptionDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;

    @Override
    public PsgDeviceOptionItem saveItem(PsgDeviceOptionItem item) {
        // An unknown device id saves nothing and returns the item as it came.
        PsgDevice device = psgDeviceDao.findById(item.getDeviceId()).orElse(null);
        if (device != null) {
            // Only the name and value of the item are kept; the option is matched by name, not by
            // the item's id.
            updateOptByDevSnAndName(item.getName(), item.getValue(), device.getSn());
        }
        return item;
    }

    @Override
    public List<PsgDeviceOptionItem> getByCondition(PsgDeviceOptionItem item) {
        return psgDeviceOptionDao.getItemsBySql(PsgDeviceOptionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgDeviceOptionItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgDeviceOptionItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return whether the device reports the option on ("1", or a number above 0)
     */
    @Override
    public boolean isSupportFun(String sn, String key) {
        String value = getOptVal(sn, key);
        // A digits-only value counts by its number and any other value must read "true", ignoring
        // case. For example, "2" gives true, "0" gives false, "TRUE" gives true, and a missing
        // option (null) gives false.
        return StringUtils.isNumeric(value) ? Integer.parseInt(value) > 0 : "true".equalsIgnoreCase(value);
    }

    @Override
    public String getValueByNameAndDevId(String name, String sn) {
        // The second argument is used as the device's serial number.
        return getOptVal(sn, name);
    }

    /**
     * @return whether the function of that position of the device's function list (AccSupportFunList) is on
     */
    @Override
    public boolean getPsgSupportFunListVal(int index, String sn) {
        String list = getOptVal(sn, "AccSupportFunList");
        // Positions count from 0. For a list of "0110", position 1 gives true, and position 4
        // gives false because it lies past the end; a missing option gives false.
        return list != null && list.length() > index && list.charAt(index) == '1';
    }

    @Override
    public String getOptVal(String sn, String name) {
        PsgDeviceOption option = psgDeviceOptionDao.findByPsgDevice_SnAndName(sn, name);
        // A device or option that is not found gives null.
        return option == null ? null : option.getValue();
    }

    @Override
    public boolean getPsgSupportFunListVal(String devId, int fun) {
        // An unknown device id gives false.
        return psgDeviceDao.findById(devId).map(device -> getPsgSupportFunListVal(fun, device.getSn())).orElse(false);
    }

    @Override
    public PsgDeviceOptionItem getDevOptValueBySnAndName(String sn, String name) {
        PsgDeviceOption option = psgDeviceOptionDao.findByPsgDevice_SnAndName(sn, name);
        // The item carries the option's id, name, value and type; null when there is no such
        // option.
        return option == null ? null : new PsgDeviceOptionItem(option.getId(), option.getName(), option.getValue(), option.getType());
    }

    @Override
    public Map<String, String> getDevExtendOption(String sn) {
        return getDevOptionBySn(sn);
    }

    @Override
    public boolean isSupportDevParam(String sn, String value) {
        return isSupportFun(sn, value);
    }

    /**
     * Sets the option of the device (its id, as the device screens give it, or its serial number).
     */
    @Override
    public void setDevOptValByName(String devId, String name, String value) {
        // The argument is first tried as an id and then as a serial number. The serial-number
        // lookup runs even when the id matches, because orElse takes an already computed value.
        PsgDevice device = psgDeviceDao.findById(devId).orElse(psgDeviceDao.findBySn(devId));
        if (device != null) {
            updateOptByDevSnAndName(name, value, device.getSn());
        }
    }

    @Override
    public String getValueByNameAndDevSn(String sn, String name) {
        return getOptVal(sn, name);
    }

    @Override
    public Map<String, String> getDevOptionBySn(String sn) {
        Map<String, String> options = new LinkedHashMap<>();
        // Options keep the order in which the DAO returns them, and a repeated name keeps the
        // later value.
        psgDeviceOptionDao.findByPsgDevice_Sn(sn).forEach(option -> options.put(option.getName(), option.getValue()));
        return options;
    }

    @Override
    public boolean isSupportFunList(String sn, int index) {
        // Same check as getPsgSupportFunListVal, with the arguments swapped.
        return getPsgSupportFunListVal(index, sn);
    }

    @Override
    public boolean getAccSupportFunListVal(String sn, int index) {
        // Same check as getPsgSupportFunListVal, with the arguments swapped.
        return getPsgSupportFunListVal(index, sn);
    }

    @Override
    public boolean getAccSupportFunListVal(int index, String sn) {
        // Same check as getPsgSupportFunListVal.
        return getPsgSupportFunListVal(index, sn);
    }

    /**
     * Keeps the value of the device's option, adding the option when the device has none of that name.
     */
    @Override
    public void updateOptByDevSnAndName(String name, String value, String sn) {
        PsgDevice device = psgDeviceDao.findBySn(sn);
        // An unknown serial number or a blank name changes nothing.
        if (device == null || StringUtils.isBlank(name)) {
            return;
        }
        PsgDeviceOption option = psgDeviceOptionDao.findByPsgDevice_SnAndName(sn, name);
        if (option == null) {
            // A new option is tied to the device found above.
            option = new PsgDeviceOption().setPsgDevice(device).setName(name);
        }
        // A null value is stored as an empty string.
        psgDeviceOptionDao.save(option.setValue(StringUtils.defaultString(value)));
    }

    @Override
    public List<PsgDeviceOptionItem> getDevOptByDevIdInAndName(String devIds, String name) {
        PsgDeviceOptionItem condition = new PsgDeviceOptionItem();
        // The ids string is passed on as given, so the condition's own handling of it decides the
        // match.
        condition.setDevIdIn(devIds);
        condition.setName(name);
        return getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match nothing are ignored, and the result is true either way.
        psgDeviceOptionDao.deleteAll(psgDeviceOptionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the runtime class of the condition passed in.
        return psgDeviceOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
