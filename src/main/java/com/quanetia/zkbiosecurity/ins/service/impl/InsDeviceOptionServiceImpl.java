/*
 * Stores the name and value options of each device and answers questions about them. Reported
 * options arrive as a map and are merged by name into the rows the device already has. Reads go by
 * device serial or by device id. Support checks compare a value with "1": either a whole option,
 * or one character of the InsSupportFunList string.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsDeviceDao;
import com.quanetia.zkbiosecurity.ins.dao.InsDeviceOptionDao;
import com.quanetia.zkbiosecurity.ins.model.InsDevice;
import com.quanetia.zkbiosecurity.ins.model.InsDeviceOption;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceOptionService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceOptionItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options that the devices report, by device and option name.
 */
@Service
@Transactional
public class InsDeviceOptionServiceImpl implements InsDeviceOptionService {

    @Autowired
    private InsDeviceOptionDao insDeviceOptionDao;
    @Autowired
    private InsDeviceDao insDeviceDao;

    @Override
    public InsDeviceOptionItem saveItem(InsDeviceOptionItem item) {
        // A blank or unknown id yields a new option. Only non-null fields are copied, so a null in
        // the item keeps the stored value.
        InsDeviceOption option = StringUtils.isBlank(item.getId()) ? null : insDeviceOptionDao.findById(item.getId()).orElse(null);
        if (option == null) {
            option = new InsDeviceOption();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, option);
        insDeviceOptionDao.save(option);
        item.setId(option.getId());
        return item;
    }

    @Override
    public List<InsDeviceOptionItem> getByCondition(InsDeviceOptionItem item) {
        return insDeviceOptionDao.getItemsBySql(InsDeviceOptionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public InsDeviceOptionItem getItemById(String id) {
        // A blank id gives null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new InsDeviceOptionItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public String getValueByDevSnAndName(String devSn, String name) {
        // The first matching value, or null when the device has no such option.
        return insDeviceOptionDao.findByInsDeviceSnAndName(devSn, name).stream().map(InsDeviceOption::getValue).findFirst().orElse(null);
    }

    /**
     * Stores the options (name to value) of the device: a known option takes the new value.
     */
    @Override
    public void updateDeviceOption(String devId, Map<String, String> params) {
        // An unknown device is ignored, and nothing is saved.
        InsDevice device = insDeviceDao.findById(devId).orElse(null);
        if (device == null) {
            return;
        }
        Map<String, InsDeviceOption> known = new HashMap<>();
        // Keyed by name; if a device had two options of one name, the later one wins.
        insDeviceOptionDao.findByInsDeviceId(devId).forEach(option -> known.put(option.getName(), option));
        params.forEach((name, value) -> {
            // The default option is built on every call, but it is saved only when the name is
            // new; a known option is updated in place.
            InsDeviceOption option = known.getOrDefault(name, new InsDeviceOption(device, name, value));
            option.setValue(value);
            insDeviceOptionDao.save(option);
        });
    }

    @Override
    public void deleteByDevId(String devId) {
        insDeviceOptionDao.deleteAll(insDeviceOptionDao.findByInsDeviceId(devId));
    }

    /**
     * @return whether the option functionName of the device is "1"
     */
    @Override
    public boolean isSupportFunction(String devSn, String functionName) {
        // A missing option gives null, which counts as not supported.
        return "1".equals(getValueByDevSnAndName(devSn, functionName));
    }

    /**
     * @return whether the device's InsSupportFunList has a "1" at listId
     */
    @Override
    public boolean isSupportFunList(String devSn, int listId) {
        String funList = getValueByDevSnAndName(devSn, "InsSupportFunList");
        // listId must not be negative. Example: funList "0110" with listId 2 reads '1' and gives
        // true; listId 4 fails the length check and gives false.
        return funList != null && funList.length() > listId && funList.charAt(listId) == '1';
    }

    @Override
    public Map<String, String> getOptionMapByDevId(String devId) {
        Map<String, String> options = new HashMap<>();
        // Options of one name overwrite each other, so the last one read stays.
        insDeviceOptionDao.findByInsDeviceId(devId).forEach(option -> options.put(option.getName(), option.getValue()));
        return options;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match nothing are skipped; the result is always true.
        insDeviceOptionDao.deleteAll(insDeviceOptionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insDeviceOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
