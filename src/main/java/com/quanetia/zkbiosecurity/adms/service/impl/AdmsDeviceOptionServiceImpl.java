/*
 * Keeps the options of each device as rows, one per device and name, and mirrors some writes into
 * the device's cached information, a JSON object keyed by option name. saveItem, handlerTransfer
 * and updateDevOptions write both the row and the cache. updateDevOptionVal, addDeviceOptions and
 * delDevOptionVal touch only the rows, so the cache can still hold a value the rows no longer
 * have. Writes by serial number do nothing for a device that is not kept, while saveItem saves an
 * option even when it finds no device.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.dao.AdmsDeviceDao;
import com.quanetia.zkbiosecurity.adms.dao.AdmsDeviceOptionDao;
import com.quanetia.zkbiosecurity.adms.model.AdmsDevice;
import com.quanetia.zkbiosecurity.adms.model.AdmsDeviceOption;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceOptionService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options of the devices: one row a name and device (ADMS_DEVICE_OPTION); the cached information of
 * a device holds them too.
 */
@Service
@Transactional
public class AdmsDeviceOptionServiceImpl implements AdmsDeviceOptionService {

    @Autowired
    private AdmsDeviceOptionDao admsDeviceOptionDao;
    @Autowired
    private AdmsDeviceDao admsDeviceDao;
    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Override
    public AdmsDeviceOptionItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : admsDeviceOptionDao.findById(id).map(this::toItem).orElse(null);
    }

    private AdmsDeviceOptionItem toItem(AdmsDeviceOption option) {
        // deviceId and deviceSn are set only when the option is linked to a device; otherwise they
        // are not filled here.
        AdmsDeviceOptionItem item = new AdmsDeviceOptionItem(option.getId(), option.getName(), option.getValue(), option.getType());
        if (option.getAdmsDevice() != null) {
            item.setDeviceId(option.getAdmsDevice().getId()).setDeviceSn(option.getAdmsDevice().getSn());
        }
        return item;
    }

    @Override
    public AdmsDeviceOptionItem saveItem(AdmsDeviceOptionItem item) {
        // A blank or unknown id gives a new option. An option that is found keeps its device, and
        // only its name, value and type change.
        AdmsDeviceOption option = StringUtils.isBlank(item.getId()) ? null : admsDeviceOptionDao.findById(item.getId()).orElse(null);
        if (option == null) {
            // The device id is used before the serial number. An id that finds no device gives a
            // null device, and the serial number is not tried then.
            AdmsDevice device = StringUtils.isNotBlank(item.getDeviceId()) ? admsDeviceDao.findById(item.getDeviceId()).orElse(null)
                : admsDeviceDao.findBySn(item.getDeviceSn());
            option = new AdmsDeviceOption().setAdmsDevice(device);
        }
        // A blank name keeps the old one, which is null on a new option. A null value is stored as
        // the empty string, and the type is copied as given, null included.
        option.setName(StringUtils.defaultIfBlank(item.getName(), option.getName())).setValue(StringUtils.defaultString(item.getValue()))
            .setType(item.getType());
        admsDeviceOptionDao.save(option);
        // The cache is written after the row is saved, and only when the option is linked to a
        // device.
        if (option.getAdmsDevice() != null) {
            updateDevOptionCache(option.getAdmsDevice().getSn(), option.getName(), option.getValue());
        }
        item.setId(option.getId());
        return item;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return admsDeviceOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        admsDeviceOptionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public void addDeviceOptions(String devSn, List<AdmsDeviceOptionItem> deviceOptionItems) {
        deviceOptionItems.forEach(item -> updateDevOptionVal(devSn, item.getName(), item.getValue()));
    }

    /**
     * @return the sum of the character codes of the serial number, its last two characters left out
     */
    @Override
    public String getDevRegistryCode(String deviceSn) {
        int code = 0;
        // The last two characters are dropped before summing; for example "AB123" keeps "AB1",
        // giving 65+66+49 = 180. A serial number of two characters or fewer gives "0".
        for (char c : deviceSn.substring(0, Math.max(0, deviceSn.length() - 2)).toCharArray()) {
            code += c;
        }
        return String.valueOf(code);
    }

    @Override
    public void deleteByDevId(String sn) {
        // An unknown serial number deletes nothing.
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        if (device != null) {
            admsDeviceOptionDao.deleteAll(admsDeviceOptionDao.findByAdmsDeviceId(device.getId()));
        }
    }

    /**
     * Sets the option of that name of the device of that serial number, when the device is kept.
     */
    @Override
    public void updateDevOptionVal(String sn, String name, String val) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        // A blank name or an unknown device leaves the rows unchanged and raises no error.
        if (device == null || StringUtils.isBlank(name)) {
            return;
        }
        // The row is looked up by device and name, so writing the same name again overwrites its
        // value instead of adding a row.
        AdmsDeviceOption option = admsDeviceOptionDao.findByAdmsDeviceIdAndName(device.getId(), name);
        if (option == null) {
            option = new AdmsDeviceOption().setAdmsDevice(device).setName(name);
        }
        admsDeviceOptionDao.save(option.setValue(StringUtils.defaultString(val)));
    }

    /**
     * Sets the option of that name in the cached information of the device.
     */
    @Override
    public void updateDevOptionCache(String sn, String name, String val) {
        String info = admsCacheManager.getDeviceInfo(sn);
        // A blank cache entry starts an empty object; otherwise the whole JSON is read, and the
        // other names in it are kept when it is written back.
        JSONObject json = StringUtils.isBlank(info) ? new JSONObject() : JSON.parseObject(info);
        json.put(name, val);
        admsCacheManager.cacheDeviceInfo(sn, json.toJSONString());
    }

    @Override
    public void delDevOptionVal(String sn, String key) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        // Only the row is deleted; the cached information of the device keeps the name.
        AdmsDeviceOption option = device == null ? null : admsDeviceOptionDao.findByAdmsDeviceIdAndName(device.getId(), key);
        if (option != null) {
            admsDeviceOptionDao.delete(option);
        }
    }

    @Override
    public void handlerTransfer(List<AdmsDeviceOptionItem> updateList) {
        // Each item goes through saveItem, so each item linked to a device also updates the cache.
        updateList.forEach(this::saveItem);
    }

    @Override
    public void updateDevOptions(String sn, Map<String, String> deviceOptions) {
        deviceOptions.forEach((name, value) -> {
            // The row is written first, then the cache. The cache is written even for a device
            // that is not kept, because updateDevOptionCache does not look the device up.
            updateDevOptionVal(sn, name, value);
            updateDevOptionCache(sn, name, value);
        });
    }
}
