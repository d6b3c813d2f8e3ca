/*
 * Keeps one anti-passback rule record per passage device and pushes its value to the device as the
 * "AntiPassback" option whenever a rule is saved (its value, null sent as 0) or deleted through
 * deleteByIds (0 sent). Reads build items through SQL generated from an item's fields, and
 * getItemById reloads single rules that way. The rule's text names the device's gate numbered 1,
 * found through getApbRule's map of gate numbers to names.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgAntiPassbackDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgAntiPassback;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.service.PsgAntiPassbackService;
import com.quanetia.zkbiosecurity.psg.vo.PsgAntiPassbackItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The anti-passback rules of the passage devices (one a device): in, out, or in and out.
 */
@Service
@Transactional
public class PsgAntiPassbackServiceImpl implements PsgAntiPassbackService {

    @Autowired
    private PsgAntiPassbackDao psgAntiPassbackDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PsgDeviceServiceImpl psgDeviceService;

    /**
     * Saves the rule and gives it to the device.
     */
    @Override
    public PsgAntiPassbackItem saveItem(PsgAntiPassbackItem item) {
        // A blank id makes a new rule; an id with no stored rule also falls back to a new one
        // rather than failing.
        PsgAntiPassback model = StringUtils.isBlank(item.getId()) ? new PsgAntiPassback()
            : psgAntiPassbackDao.findById(item.getId()).orElse(new PsgAntiPassback());
        // Only non-null fields of the item overwrite the model, so a partial item keeps the stored
        // values of the fields it leaves empty.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // An unknown device id keeps the device the rule already had, which is none for a new
            // rule.
            model.setPsgDevice(psgDeviceDao.findById(item.getDeviceId()).orElse(model.getPsgDevice()));
        }
        psgAntiPassbackDao.save(model);
        // The id is known only after the save, so the caller's item gets it back here.
        item.setId(model.getId());
        // Pushed after the save, so the device receives the rule's value as now stored, including
        // fields the item left null.
        setRuleToDevice(model.getPsgDevice(), model.getApbRule());
        return item;
    }

    /**
     * Gives the device its rule as an option (a gate over MQTT in its protocol's form).
     */
    private void setRuleToDevice(PsgDevice device, Short rule) {
        // A rule without a device sends nothing.
        if (device != null) {
            // A null rule is sent as "0", the same value deleteByIds sends when a rule goes.
            psgDeviceService.setOptions(device.getSn(), Map.of("AntiPassback", String.valueOf(rule == null ? 0 : rule)));
        }
    }

    /**
     * @return the gates of the device (gateMap: by their numbers, their names) that its rules name
     */
    @Override
    public Map<String, Object> getApbRule(String devId) {
        // The TreeMap orders the gates by number whatever the query order; gates 2 "B" and 1 "A"
        // give {1=A, 2=B}, and a repeated number keeps the last name.
        Map<Integer, String> gates = new TreeMap<>();
        psgGateDao.findByDevice_IdOrderByGateNoAsc(devId).forEach(gate -> gates.put((int)gate.getGateNo(), gate.getName()));
        Map<String, Object> rule = new HashMap<>();
        rule.put("gateMap", gates);
        return rule;
    }

    @Override
    public String getDevIdWithApb() {
        // Rules without a device are skipped; no rules give "".
        return psgAntiPassbackDao.findAll().stream().filter(apb -> apb.getPsgDevice() != null).map(apb -> apb.getPsgDevice().getId())
            .collect(Collectors.joining(","));
    }

    /**
     * @return the text of the rule (its id): out (1), in (2) or in and out (3) of the device's first gate
     */
    @Override
    public String convertAntiPassbackRule(String apbId) {
        PsgAntiPassback apb = psgAntiPassbackDao.findById(apbId).orElse(null);
        // A missing rule, a rule without a value or without a device all read as "".
        if (apb == null || apb.getApbRule() == null || apb.getPsgDevice() == null) {
            return "";
        }
        // Only gate number 1 is named; a device without it formats the text with "".
        String gate = ((Map<Integer, String>)getApbRule(apb.getPsgDevice().getId()).get("gateMap")).getOrDefault(1, "");
        // 1 is out, 2 is in, and every other value, 3 or 0 alike, reads as in and out.
        String key = apb.getApbRule() == 1 ? "psg_apb_controlOut" : apb.getApbRule() == 2 ? "psg_apb_controlIn" : "psg_apb_controlInOut";
        return String.format(I18nUtil.i18nCode(key), gate);
    }

    @Override
    public void delAntipassbackByDevId(String devId) {
        // Only the stored rules go; unlike deleteByIds, no option is sent to the device here.
        psgAntiPassbackDao.deleteAll(psgAntiPassbackDao.findByPsgDevice_Id(devId));
    }

    @Override
    public PsgAntiPassbackItem getItemByDevId(String devId) {
        // The device's first rule is reloaded as an item through the SQL query; a device without a
        // rule gives null.
        return psgAntiPassbackDao.findByPsgDevice_Id(devId).stream().findFirst().map(apb -> getItemById(apb.getId())).orElse(null);
    }

    @Override
    public Long getPsgAntiPassbackCountByDevId(String devId) {
        return (long)psgAntiPassbackDao.findByPsgDevice_Id(devId).size();
    }

    @Override
    public List<PsgAntiPassbackItem> getItemsByDevIds(List<String> deviceIds) {
        // Devices without a rule are left out; the others keep the order of deviceIds.
        return deviceIds.stream().map(this::getItemByDevId).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public List<Object[]> countByDevIds(List<String> deviceIds) {
        // Each device gives a pair {devId, count}, with 0 for a device without rules.
        return deviceIds.stream().map(devId -> new Object[] {devId, getPsgAntiPassbackCountByDevId(devId)}).collect(Collectors.toList());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgAntiPassbackItem item, int pageIndex, int pageSize) {
        // The caller's item is changed: its area filter becomes the areas the user may see.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * Deletes the rules; their devices are set to none.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a stored rule are skipped, and the result is true either way.
        for (PsgAntiPassback apb : psgAntiPassbackDao.findAllById(StrUtil.strToList(ids))) {
            // The device is told 0 before the record goes, so it stops applying the rule.
            setRuleToDevice(apb.getPsgDevice(), (short)0);
            psgAntiPassbackDao.delete(apb);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are read into the condition's own class.
        return psgAntiPassbackDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgAntiPassbackItem> getByCondition(PsgAntiPassbackItem item) {
        return psgAntiPassbackDao.getItemsBySql(PsgAntiPassbackItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgAntiPassbackItem getItemById(String id) {
        // A blank id gives null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgAntiPassbackItem(id)).stream().findFirst().orElse(null);
    }
}
