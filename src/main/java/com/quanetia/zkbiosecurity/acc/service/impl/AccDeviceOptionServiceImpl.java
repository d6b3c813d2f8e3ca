/*
 * Keeps the name/value options each device reported and answers questions about them. Lookups go
 * by device id (findFirstByAccDevice_IdAndName) or by serial number
 * (findFirstByAccDevice_SnAndName); which key a method uses is decided by the DAO call, not by its
 * parameter names. Every write ends in saveItem or saveOption, and both update the first row with
 * that device and name or add one, so repeated writes do not pile up duplicates. Feature checks
 * compare a value with "1", either the whole value or one character of the support list.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceDao;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceOptionDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDeviceOption;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.ArrayList;
import java.util.Arrays;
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
 * The options of the access devices (ACC_DEVICE_OPTION): what each device reports of itself and of
 * what it supports. Some methods address the device by its serial number, others by its id; a
 * function is supported when its option is "1", and AccSupportFunList holds one such flag a place.
 */
@Service
@Transactional
public class AccDeviceOptionServiceImpl implements AccDeviceOptionService {

    /** the prefix of the options that a device holds for its branches */
    private static final String BRANCH = "Branch";

    @Autowired
    private AccDeviceOptionDao accDeviceOptionDao;
    @Autowired
    private AccDeviceDao accDeviceDao;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    public AccDeviceOptionItem saveItem(AccDeviceOptionItem item) {
        // The lookup runs in a fixed order: first by id, then by device and name, so an item
        // without an id that names an existing option updates that row. Only when both fail is a
        // new row made, tied to the device, or to no device when the device id is unknown.
        AccDeviceOption option = StringUtils.isBlank(item.getId()) ? null : accDeviceOptionDao.findById(item.getId()).orElse(null);
        if (option == null) {
            option = accDeviceOptionDao.findFirstByAccDevice_IdAndName(item.getDeviceId(), item.getName());
        }
        if (option == null) {
            option = new AccDeviceOption().setAccDevice(accDeviceDao.findById(item.getDeviceId()).orElse(null));
        }
        // The name and type keep their stored values when the item leaves them empty, but the
        // value is always overwritten; a null value is stored as "".
        option.setName(StringUtils.defaultIfBlank(item.getName(), option.getName()))
            .setValue(StringUtils.defaultString(item.getValue()))
            .setType(item.getType() != null ? item.getType() : option.getType());
        accDeviceOptionDao.save(option);
        // The id is written back so the caller learns which row was inserted or updated.
        item.setId(option.getId());
        return item;
    }

    @Override
    public List<AccDeviceOptionItem> getByCondition(AccDeviceOptionItem item) {
        return accDeviceOptionDao.getItemsBySql(AccDeviceOptionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDeviceOptionItem getItemById(String id) {
        // A blank id returns null without querying.
        return StringUtils.isBlank(id) ? null : accDeviceOptionDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            accDeviceOptionDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDeviceOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public String getOptVal(String devSn, String optName) {
        return getValueByNameAndDevSn(devSn, optName);
    }

    @Override
    public boolean isSupportFun(String sn, String funName) {
        // Only the exact string "1" counts. "2", " 1" and a missing option all give false.
        return "1".equals(getValueByNameAndDevSn(sn, funName));
    }

    /**
     * @param sn the device's id
     */
    @Override
    public boolean getAccSupportFunListVal(String sn, int funIndex) {
        // This overload looks the device up by id, while the (int, String) overload below goes by
        // serial number; only the parameter order selects the key.
        AccDeviceOption option = accDeviceOptionDao.findFirstByAccDevice_IdAndName(sn, "AccSupportFunList");
        return isFlagSet(option == null ? null : option.getValue(), funIndex);
    }

    @Override
    public boolean getAccSupportFunListVal(int funIndex, String sn) {
        return isSupportFunList(sn, funIndex);
    }

    @Override
    public boolean isSupportFunList(String sn, int funIndex) {
        return isFlagSet(getValueByNameAndDevSn(sn, "AccSupportFunList"), funIndex);
    }

    private static boolean isFlagSet(String funList, int index) {
        // The index counts from 0. For example, "0101" with index 1 is '1', so true; index 4 lies
        // past the end, so false; a negative index is false.
        return funList != null && index >= 0 && funList.length() > index && funList.charAt(index) == '1';
    }

    /**
     * @param key the option as "name=value"
     */
    @Override
    public void updateDevOpt(String sn, String key) {
        // A key without "=" is ignored. Only the first "=" splits, so "A=b=c" sets A to "b=c".
        if (StringUtils.contains(key, "=")) {
            updateDevOptions(sn, StringUtils.substringBefore(key, "="), StringUtils.substringAfter(key, "="));
        }
    }

    /**
     * @return the extended options (screen, face and access) that the device has
     */
    @Override
    public Map<String, String> getDevExtendOption(String sn) {
        // The three constants are joined and split on commas, and names must match exactly. The
        // names compared come from getDevOptionBySn, with the Branch prefix already removed.
        List<String> names = Arrays.asList((AccConstants.DEV_EXTEND_FACEUI_OPTION + "," + AccConstants.DEV_EXTEND_FACEOPTION + ","
            + AccConstants.DEV_EXTEND_ACCOPTION).split(","));
        Map<String, String> options = new LinkedHashMap<>();
        getDevOptionBySn(sn).forEach((name, value) -> {
            if (names.contains(name)) {
                options.put(name, value);
            }
        });
        return options;
    }

    /**
     * @param label the device's serial number
     * @param devId the option's name
     */
    @Override
    public String getValueByNameAndDevSn(String label, String devId) {
        // A blank serial number gives null without querying. When several rows share the name, the
        // first one the DAO returns wins.
        AccDeviceOption option = StringUtils.isBlank(label) ? null : accDeviceOptionDao.findFirstByAccDevice_SnAndName(label, devId);
        return option == null ? null : option.getValue();
    }

    /**
     * @return whether the device has the parameter set (not empty, not "0")
     */
    @Override
    public boolean isSupportDevParam(String sn, String paramName) {
        String value = getValueByNameAndDevSn(sn, paramName);
        // For example, "5" gives true, while "0", "" or a missing option give false.
        return StringUtils.isNotBlank(value) && !"0".equals(value);
    }

    @Override
    public AccDeviceOptionItem getDevOptValueBySnAndName(String sn, String paramName) {
        AccDeviceOption option = StringUtils.isBlank(sn) ? null : accDeviceOptionDao.findFirstByAccDevice_SnAndName(sn, paramName);
        return option == null ? null : toItem(option);
    }

    /**
     * @param sn the device's id
     */
    @Override
    public void setDevOptValByName(String sn, String OptName, String OptVal) {
        // sn is matched as a device id here; an unknown or blank id does nothing.
        AccDevice device = StringUtils.isBlank(sn) ? null : accDeviceDao.findById(sn).orElse(null);
        if (device != null) {
            saveOption(device, OptName, OptVal);
        }
    }

    @Override
    public String getMasterSlave(String sn) {
        return getValueByNameAndDevSn(sn, "MasterSlave");
    }

    @Override
    public void setMasterSlaveOption(String sn, String optVal) {
        updateDevOptions(sn, "MasterSlave", optVal);
    }

    @Override
    public Map<String, String> getDevOptionBySn(String sn) {
        // The LinkedHashMap keeps the DAO's order, and a blank serial number gives an empty map.
        Map<String, String> options = new LinkedHashMap<>();
        if (StringUtils.isNotBlank(sn)) {
            // Stripping the prefix maps "BranchX" and "X" to the same key, so the one read later
            // overwrites the earlier.
            accDeviceOptionDao.findByAccDevice_Sn(sn)
                .forEach(option -> options.put(StringUtils.removeStart(option.getName(), BRANCH), option.getValue()));
        }
        return options;
    }

    @Override
    public void updateDevOptions(String sn, String paramName, String paramValue) {
        // Goes by serial number, unlike setDevOptValByName, which goes by id; both end in
        // saveOption.
        AccDevice device = StringUtils.isBlank(sn) ? null : accDeviceDao.findBySn(sn);
        if (device != null) {
            saveOption(device, paramName, paramValue);
        }
    }

    /**
     * Sets the option of the device, adding it when the device does not have it yet.
     */
    private void saveOption(AccDevice device, String name, String value) {
        // Only the first matching row is found and updated, so calling this again with the same
        // name does not add rows.
        AccDeviceOption option = accDeviceOptionDao.findFirstByAccDevice_IdAndName(device.getId(), name);
        if (option == null) {
            option = new AccDeviceOption().setAccDevice(device).setName(name);
        }
        // A null value is stored as "", which matches how saveItem stores it.
        accDeviceOptionDao.save(option.setValue(StringUtils.defaultString(value)));
    }

    @Override
    public void handlerTransfer(List<AccDeviceOptionItem> list) {
        // Each item goes through saveItem, so an item naming an option the device already has
        // updates that row instead of inserting.
        list.forEach(this::saveItem);
    }

    @Override
    public List<String> getDevIdByOptNameAndOptVal(String optName, String optVal) {
        // distinct is needed because one device can hold several rows with the same name and
        // value.
        return accDeviceOptionDao.findByNameAndValue(optName, optVal).stream().map(option -> option.getAccDevice().getId())
            .distinct().collect(Collectors.toList());
    }

    /**
     * @param authFilter the session of the user, whose areas limit the devices
     */
    @Override
    public List<String> getDevIdByOptNameAndOptValAndAuthFilter(String optName, String optVal, String authFilter) {
        // A null area list means no area limit and keeps every device; an empty list keeps none.
        List<String> areaIds = authAreaService.getFilterAreaId(authFilter);
        return accDeviceOptionDao.findByNameAndValue(optName, optVal).stream().map(AccDeviceOption::getAccDevice)
            .filter(device -> areaIds == null || areaIds.contains(device.getAuthAreaId())).map(AccDevice::getId).distinct()
            .collect(Collectors.toList());
    }

    /**
     * @param devNo the device's id
     */
    @Override
    public List<AccDeviceOptionItem> getDevExtendParams(String devNo, List<String> optionNames) {
        return accDeviceOptionDao.findByAccDevice_IdAndNameIn(devNo, optionNames).stream().map(this::toItem).collect(Collectors.toList());
    }

    /**
     * @return the serial numbers of the devices that have the option (only that device's when sn is given)
     */
    @Override
    public List<String> getDevSnByOptNames(String optName, String sn) {
        // A blank sn keeps every device that has the option; otherwise the result holds at most
        // that one serial number.
        return accDeviceOptionDao.findByName(optName).stream().map(option -> option.getAccDevice().getSn())
            .filter(devSn -> StringUtils.isBlank(sn) || devSn.equals(sn)).distinct().collect(Collectors.toList());
    }

    @Override
    public List<AccDeviceOptionItem> getOptionItemBySnsAndOptName(List<String> sns, String optName) {
        // A null or empty list returns an empty list without querying.
        return sns == null || sns.isEmpty() ? new ArrayList<>()
            : toItems(accDeviceOptionDao.findByAccDevice_SnInAndName(sns, optName));
    }

    @Override
    public List<AccDeviceOptionItem> getItemsByOptName(String optName) {
        return toItems(accDeviceOptionDao.findByName(optName));
    }

    @Override
    public boolean isContainDevParam(String devSn, String devParam) {
        // A blank serial number gives false without querying.
        return StringUtils.isNotBlank(devSn) && accDeviceOptionDao.findFirstByAccDevice_SnAndName(devSn, devParam) != null;
    }

    @Override
    public AccDeviceOptionItem getItemByDevIdAndName(String devId, String functionName) {
        AccDeviceOption option = accDeviceOptionDao.findFirstByAccDevice_IdAndName(devId, functionName);
        return option == null ? null : toItem(option);
    }

    /**
     * @param sn the device's id
     */
    @Override
    public void saveByDevIdAndOptionNameAndValue(String sn, String functionName, String functionValue) {
        setDevOptValByName(sn, functionName, functionValue);
    }

    @Override
    public List<AccDeviceOptionItem> getItemsByDevId(String id) {
        return toItems(accDeviceOptionDao.findByAccDevice_Id(id));
    }

    /**
     * @param optType the type of the options, null for all
     */
    @Override
    public List<AccDeviceOptionItem> getItemsByDevIdAndOptType(String id, Short optType) {
        // A null type falls back to every option of the device.
        return optType == null ? getItemsByDevId(id) : toItems(accDeviceOptionDao.findByAccDevice_IdAndType(id, optType));
    }

    @Override
    public void saveAccDeviceOptionList(List<AccDeviceOptionItem> acc_device_option_list) {
        acc_device_option_list.forEach(this::saveItem);
    }

    /**
     * @return whether the device of the door links cameras of its own
     */
    @Override
    public boolean isDeviceSupportIPCLink(String doorId) {
        AccDoorItem door = accDoorService.getItemById(doorId);
        // An unknown door gives false; otherwise the door's device is checked, by serial number,
        // for IPCLinkFunOn set to "1".
        return door != null && isSupportFun(door.getDeviceSn(), "IPCLinkFunOn");
    }

    /**
     * The background verification between devices (P2P) belongs to the licensed advanced access
     * control.
     */
    @Override
    public boolean checkAuthP2pActivated() {
        // Only ResultCode.SUCCESS counts as activated; any other code is false.
        return baseLicenseProvider.isSupportFunction(AccConstants.LICENSE_ACCADVANCED) == ResultCode.SUCCESS;
    }

    /**
     * Keeps how a child device is reached (subCommType) from the RS485 settings' form (id: the device).
     */
    @Override
    public void saveChildRs485PortSettings(Map<String, String> resMap) {
        // A blank or missing subCommType saves nothing. "id" is taken as the device id, so an
        // unknown id also does nothing.
        if (StringUtils.isNotBlank(resMap.get("subCommType"))) {
            setDevOptValByName(resMap.get("id"), "subCommType", resMap.get("subCommType"));
        }
    }

    private List<AccDeviceOptionItem> toItems(Collection<AccDeviceOption> options) {
        return options.stream().map(this::toItem).collect(Collectors.toList());
    }

    private AccDeviceOptionItem toItem(AccDeviceOption option) {
        // The device id and serial number are set only when the option is linked to a device;
        // otherwise they stay unset.
        AccDeviceOptionItem item = new AccDeviceOptionItem(option.getId(), option.getName(), option.getValue(), option.getType());
        if (option.getAccDevice() != null) {
            item.setDeviceId(option.getAccDevice().getId()).setDeviceSn(option.getAccDevice().getSn());
        }
        return item;
    }
}
