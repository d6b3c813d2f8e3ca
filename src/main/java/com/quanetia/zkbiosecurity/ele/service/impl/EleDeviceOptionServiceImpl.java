/*
 * Stores the name-value options of the lift devices through the option DAO and answers questions
 * about them. Writes find an option by id or by device and name, make it when it is absent, and
 * store a null value as an empty string; updateDevOpt parses a name=value string into such a
 * write. Reads return the raw value, turn it into a flag (non-zero, equal to "1", or a '1' at an
 * index of the function list), or map options into items that carry the device's id and serial
 * number. Most reads by serial number return null, false or an empty map for a blank number
 * without a query.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceDao;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceOptionDao;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.model.EleDeviceOption;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceOptionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options that the lift devices report (their parameters and the functions they support), by
 * device and name. The devices are named by their serial number unless a method says otherwise.
 */
@Service
@Transactional
public class EleDeviceOptionServiceImpl implements EleDeviceOptionService {

    /** the option whose characters flag the functions of a device ('1' at the function's index) */
    private static final String SUPPORT_FUN_LIST = "AccSupportFunList";

    @Autowired
    private EleDeviceOptionDao eleDeviceOptionDao;
    @Autowired
    private EleDeviceDao eleDeviceDao;
    /**
     * Gives the areas that an auth filter allows, for the device-id lookup.
     */
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public EleDeviceOptionItem saveItem(EleDeviceOptionItem item) {
        // The lookup order is id, then device and name, then a new option, so a save without an id
        // updates the device's option of that name instead of adding a second one.
        EleDeviceOption option = StringUtils.isBlank(item.getId()) ? null : eleDeviceOptionDao.findById(item.getId()).orElse(null);
        if (option == null) {
            option = eleDeviceOptionDao.findFirstByEleDevice_IdAndName(item.getDeviceId(), item.getName());
        }
        if (option == null) {
            // A device id with no row leaves the new option without a device.
            option = new EleDeviceOption().setEleDevice(eleDeviceDao.findById(item.getDeviceId()).orElse(null));
        }
        // A blank name and a null type keep the stored ones, but the value is always replaced,
        // with null becoming an empty string.
        option.setName(StringUtils.defaultIfBlank(item.getName(), option.getName())).setValue(StringUtils.defaultString(item.getValue()))
            .setType(item.getType() != null ? item.getType() : option.getType());
        eleDeviceOptionDao.save(option);
        item.setId(option.getId());
        return item;
    }

    @Override
    public List<EleDeviceOptionItem> getByCondition(EleDeviceOptionItem item) {
        return eleDeviceOptionDao.getItemsBySql(EleDeviceOptionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleDeviceOptionItem getItemById(String id) {
        // Reads by id through the DAO and maps with toItem, unlike getByCondition, which runs the
        // SQL query.
        return StringUtils.isBlank(id) ? null : eleDeviceOptionDao.findById(id).map(this::toItem).orElse(null);
    }

    /** whether the device reports the parameter with a value other than 0 */
    @Override
    public boolean isSupportDevParam(String sn, String optionsName) {
        String value = getValueByDevSnAndName(sn, optionsName);
        // A missing option, a blank value and "0" all count as unsupported; any other value, such
        // as "2", counts as supported.
        return StringUtils.isNotBlank(value) && !"0".equals(value);
    }

    /** the value of the option of the device (by its id) */
    @Override
    public String getDevOptionValueByDevId(String id, String optionsName) {
        EleDeviceOption option = eleDeviceOptionDao.findFirstByEleDevice_IdAndName(id, optionsName);
        // Returns null both when the option is absent and when its value is null.
        return option == null ? null : option.getValue();
    }

    @Override
    public boolean isSupportFun(String sn, String fun) {
        // Only the exact value "1" counts; "2" or " 1" do not.
        return "1".equals(getValueByDevSnAndName(sn, fun));
    }

    @Override
    public Map<String, String> getDevOptionBySn(String sn) {
        Map<String, String> options = new LinkedHashMap<>();
        if (StringUtils.isNotBlank(sn)) {
            // A later option with the same name overwrites an earlier one, and the map keeps the
            // DAO's order.
            eleDeviceOptionDao.findByEleDevice_Sn(sn).forEach(option -> options.put(option.getName(), option.getValue()));
        }
        return options;
    }

    @Override
    public void setDevOptValByName(String sn, String optionsName, String intVal) {
        // Delegates to updateDevOptions with the same arguments; the value is stored as text.
        updateDevOptions(sn, optionsName, intVal);
    }

    @Override
    public void handlerTransfer(List<EleDeviceOptionItem> items) {
        items.forEach(this::saveItem);
    }

    /** writes the option of the device, made when it is not there */
    @Override
    public void updateDevOptions(String sn, String optionsName, String intVal) {
        EleDevice device = StringUtils.isBlank(sn) ? null : eleDeviceDao.findBySn(sn);
        // An unknown or blank serial number writes nothing and raises no error.
        if (device == null) {
            return;
        }
        EleDeviceOption option = eleDeviceOptionDao.findFirstByEleDevice_IdAndName(device.getId(), optionsName);
        if (option == null) {
            // A new option gets only its device, name and value; its type stays unset.
            option = new EleDeviceOption().setEleDevice(device).setName(optionsName);
        }
        eleDeviceOptionDao.save(option.setValue(StringUtils.defaultString(intVal)));
    }

    @Override
    public boolean isContainDevParam(String sn, String optionName) {
        return StringUtils.isNotBlank(sn) && eleDeviceOptionDao.findFirstByEleDevice_SnAndName(sn, optionName) != null;
    }

    @Override
    public boolean isSupportFunList(String serialNumber, int funIndex) {
        String funList = getValueByDevSnAndName(serialNumber, SUPPORT_FUN_LIST);
        // With the list "1010", indexes 0 and 2 are supported and 1 and 3 are not, while 4 or -1
        // fall outside the list and give false.
        return funList != null && funIndex >= 0 && funList.length() > funIndex && funList.charAt(funIndex) == '1';
    }

    @Override
    public boolean getAccSupportFunListVal(int funIndex, String serialNumber) {
        // The same check as isSupportFunList, with the arguments in the other order.
        return isSupportFunList(serialNumber, funIndex);
    }

    @Override
    public List<EleDeviceOptionItem> getOptionItemBySnsAndOptName(List<String> sns, String optionName) {
        // A null or empty list returns an empty list without a query.
        return sns == null || sns.isEmpty() ? new ArrayList<>() : toItems(eleDeviceOptionDao.findByEleDevice_SnInAndName(sns, optionName));
    }

    @Override
    public EleDeviceOptionItem getDevOptValueBySnAndName(String sn, String optionsName) {
        EleDeviceOption option = StringUtils.isBlank(sn) ? null : eleDeviceOptionDao.findFirstByEleDevice_SnAndName(sn, optionsName);
        return option == null ? null : toItem(option);
    }

    /**
     * @param option "name=value", written to the device (by its serial number)
     */
    @Override
    public void updateDevOpt(String sn, String option) {
        if (StringUtils.contains(option, "=")) {
            // Splits at the first "=", so "a=b=c" writes option a with value "b=c"; a string
            // without "=" is ignored.
            updateDevOptions(sn, StringUtils.substringBefore(option, "="), StringUtils.substringAfter(option, "="));
        }
    }

    @Override
    public List<EleDeviceOptionItem> getItemsByOptName(String optionName) {
        return toItems(eleDeviceOptionDao.findByName(optionName));
    }

    /** the options of the device (by its id) of the given names */
    @Override
    public List<EleDeviceOptionItem> getDevExtendParams(String devId, List<String> params) {
        return toItems(eleDeviceOptionDao.findByEleDevice_IdAndNameIn(devId, params));
    }

    /** the ids of the devices in the user's areas that have the option at the value */
    @Override
    public List<String> getDevIdByOptNameAndOptValAndAuthFilter(String optName, String value, String authFilter) {
        // A null area list from the auth service means no area limit, and every matching device is
        // kept.
        List<String> areaIds = authAreaService.getFilterAreaId(authFilter);
        // Several options with the same name and value on one device still give that device's id
        // only once.
        return eleDeviceOptionDao.findByNameAndValue(optName, value).stream().map(EleDeviceOption::getEleDevice)
            .filter(device -> areaIds == null || areaIds.contains(device.getAuthAreaId())).map(EleDevice::getId).distinct()
            .collect(Collectors.toList());
    }

    @Override
    public String getValueByDevSnAndName(String serialNumber, String optionsName) {
        EleDeviceOption option = StringUtils.isBlank(serialNumber) ? null : eleDeviceOptionDao.findFirstByEleDevice_SnAndName(serialNumber, optionsName);
        return option == null ? null : option.getValue();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // A blank id string deletes nothing and still reports true.
        if (StringUtils.isNotBlank(ids)) {
            eleDeviceOptionDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleDeviceOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private List<EleDeviceOptionItem> toItems(Collection<EleDeviceOption> options) {
        return options.stream().map(this::toItem).collect(Collectors.toList());
    }

    private EleDeviceOptionItem toItem(EleDeviceOption option) {
        // An option without a device yields an item with no device id or serial number.
        EleDeviceOptionItem item = new EleDeviceOptionItem(option.getId(), option.getName(), option.getValue(), option.getType());
        if (option.getEleDevice() != null) {
            item.setDeviceId(option.getEleDevice().getId()).setDeviceSn(option.getEleDevice().getSn());
        }
        return item;
    }
}
