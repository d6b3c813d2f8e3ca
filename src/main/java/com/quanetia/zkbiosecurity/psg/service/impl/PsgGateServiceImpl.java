/*
 * Manages the passage gates: saving them with their device, listing them within the areas an auth
 * filter allows, and sorting gates by their device's connection state before an operation. Most
 * reads turn an item into SQL through SQLUtil and run it on PsgGateDao. For area limits,
 * AuthAreaService supplies the area ids of the filter, which are set on the item before the query.
 * Device state comes from PsgDeviceService.getStatus by serial number, where "1" counts as usable
 * and "2" as disabled. Deleting a gate removes its readers before the gate itself.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgReaderDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceOptionService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelSelectGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryGateItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The gates of the passage devices.
 */
@Service
@Transactional
public class PsgGateServiceImpl implements PsgGateService {

    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgReaderDao psgReaderDao;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgDeviceOptionService psgDeviceOptionService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgGateItem item, int pageIndex, int pageSize) {
        // The area ids replace any area condition already on the item, so the caller's item is
        // changed in place.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * Saves the gate's settings; its readers are named after it when the user asks for all of them.
     */
    @Override
    public PsgGateItem saveItem(PsgGateItem item, String useAllReader) {
        // A blank id, or an id with no stored gate, gives a new gate entity.
        PsgGate model = StringUtils.isBlank(item.getId()) ? new PsgGate() : psgGateDao.findById(item.getId()).orElse(new PsgGate());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The device is changed only when a device id is given. An id that matches no stored
        // device keeps the gate's current device.
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            model.setDevice(psgDeviceDao.findById(item.getDeviceId()).orElse(model.getDevice()));
        }
        psgGateDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgGateItem> getByCondition(PsgGateItem item) {
        return psgGateDao.getItemsBySql(PsgGateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgGateItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgGateItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<PsgLevelGateItem> getExportItemList(PsgLevelGateItem item, int beginIndex, int endIndex) {
        // The whole matching result is loaded, then cut to the beginIndex..endIndex row range.
        return PsgDeviceServiceImpl.rows(psgGateDao.getItemsBySql(PsgLevelGateItem.class, SQLUtil.getSqlByItem(item)), beginIndex, endIndex);
    }

    /**
     * Sorts the gates (ids) for an operation: those it can be given to (retIds, gatesName), the disabled
     * and the offline ones, by their names.
     */
    @Override
    public Map<String, String> getGateIds(String[] gateIdArr, String type) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> disabled = new ArrayList<>();
        List<String> offline = new ArrayList<>();
        // List.of throws on a null element in the array. findAllById skips ids that have no gate,
        // so such ids appear in none of the result lists.
        for (PsgGate gate : psgGateDao.findAllById(List.of(gateIdArr))) {
            String status = psgDeviceService.getStatus(gate.getDevice().getSn());
            // Status "2" marks a gate as disabled, and "1" as usable; any other value, including
            // null, counts as offline. For example, gates A, B and C with statuses 1, 2 and 0 go
            // to retIds/gatesName, disabledGatesName and offlineGatesName respectively.
            if ("2".equals(status)) {
                disabled.add(gate.getName());
            } else if (!"1".equals(status)) {
                offline.add(gate.getName());
            } else {
                ids.add(gate.getId());
                names.add(gate.getName());
            }
        }
        // All five keys are always present, and an empty category is "". notSupportGatesName is
        // always "", because no gate is sorted into it.
        Map<String, String> result = new HashMap<>();
        result.put("retIds", String.join(",", ids));
        result.put("gatesName", String.join(",", names));
        result.put("disabledGatesName", String.join(",", disabled));
        result.put("offlineGatesName", String.join(",", offline));
        result.put("notSupportGatesName", "");
        return result;
    }

    /**
     * @return the gates that the user's areas hold, with their device's state (data: a list)
     */
    @Override
    public ZKResultMsg getGateStatus(String authFilter, String loading) {
        PsgGateItem condition = new PsgGateItem();
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        JSONArray gates = new JSONArray();
        // getStatus is called once per gate, and its raw status string is stored under connect.
        for (PsgGateItem gate : getByCondition(condition)) {
            JSONObject row = new JSONObject();
            row.put("id", gate.getId());
            row.put("name", gate.getName());
            row.put("devSn", gate.getDeviceSn());
            row.put("devAlias", gate.getDeviceAlias());
            row.put("connect", psgDeviceService.getStatus(gate.getDeviceSn()));
            gates.add(row);
        }
        return new ZKResultMsg(gates);
    }

    @Override
    public String getGateBindChannelIds(PsgQueryGateItem item) {
        return "";
    }

    /**
     * @return true when no gate has the name (it is free)
     */
    @Override
    public boolean isExist(String name) {
        // The sense is inverted: true means that no gate has this name.
        return !psgGateDao.existsByName(name);
    }

    /**
     * @return true when the duress password is free: no gate has it as its super password
     */
    @Override
    public boolean checkPwd(String pwd) {
        // Every gate's super password is compared in memory. A null pwd equals a gate's null super
        // password, so it returns false when any gate has none.
        return psgGateDao.findAll().stream().noneMatch(gate -> StringUtils.equals(pwd, gate.getSupperPwd()));
    }

    /**
     * @return the options of the device (its id) that its gates' settings use
     */
    @Override
    public Map<String, Object> getPsgDeviceOpt(String deviceId) {
        Map<String, Object> options = new LinkedHashMap<>();
        // An unknown device id gives an empty map; the LinkedHashMap keeps the order in which the
        // option service returns the options.
        psgDeviceDao.findById(deviceId).ifPresent(device -> options.putAll(psgDeviceOptionService.getDevOptionBySn(device.getSn())));
        return options;
    }

    /**
     * @return the verify modes of the device (its id)
     */
    @Override
    public List<SelectItem> getVerifyMode(String deviceId) {
        PsgDevice device = psgDeviceDao.findById(deviceId).orElse(null);
        // An unknown device id gives an empty list. Each map entry's value is passed first and its
        // key second to SelectItem, the same order as the rule list's name and id.
        return device == null ? new ArrayList<>()
            : psgDeviceService.getVerifyMode(device.getSn()).entrySet().stream().map(mode -> new SelectItem(mode.getValue(), mode.getKey()))
                .collect(Collectors.toList());
    }

    /**
     * The gates to choose from for a level: those of the user's areas, not chosen yet.
     */
    @Override
    public Pager getPagerFilterAuth(String authFilter, PsgLevelSelectGateItem item, int pageIndex, int pageSize) {
        // Blank area ids leave the item's own area condition as it came in.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            item.setAreaIds(areaIds);
        }
        // For "noSelected", the given ids are excluded, and no ids means no exclusion. For
        // "selected", a blank selection falls back to the id "-1", so the in-condition is never
        // blank.
        if ("noSelected".equals(item.getType()) && StringUtils.isNotBlank(item.getSelectId())) {
            item.setSelectGateIdsNotIn(item.getSelectId());
        } else if ("selected".equals(item.getType())) {
            item.setSelectGateIdsIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        }
        return psgGateDao.getItemsBySql(PsgLevelSelectGateItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public List<String> getDevIdsByGateIds(List<String> gateIds) {
        // distinct keeps one id per device, in first-seen order.
        return psgGateDao.findAllById(gateIds).stream().map(gate -> gate.getDevice().getId()).distinct().collect(Collectors.toList());
    }

    @Override
    public Pager psgLevelGateList(String authFilter, PsgLevelGateItem item, int pageIndex, int pageSize) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            item.setAreaIds(areaIds);
        }
        return psgGateDao.getItemsBySql(PsgLevelGateItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public List<PsgGateItem> getItemsByDevIds(List<String> deviceIds) {
        // Null or empty device ids return an empty list without a query.
        if (deviceIds == null || deviceIds.isEmpty()) {
            return new ArrayList<>();
        }
        PsgGateItem condition = new PsgGateItem();
        condition.setDevIdIn(StrUtil.collectionToStr(deviceIds));
        return getByCondition(condition);
    }

    /**
     * @return the first gate of each device
     */
    @Override
    public List<PsgGateItem> getFirstItemsByDevIds(List<String> deviceIds) {
        Map<String, PsgGateItem> first = new LinkedHashMap<>();
        // Gates are merged per device id, keeping the gate with the lower gateNo. For example,
        // gateNo 2 then 1 keeps 1; if either gateNo is null, the earlier gate stays. The
        // LinkedHashMap keeps devices in first-seen order.
        getItemsByDevIds(deviceIds).forEach(gate -> first.merge(gate.getDeviceId(), gate,
            (a, b) -> a.getGateNo() != null && b.getGateNo() != null && b.getGateNo() < a.getGateNo() ? b : a));
        return new ArrayList<>(first.values());
    }

    @Override
    public List<PsgGateItem> getFirstItemsByAreaIds(String authFilter) {
        PsgGateItem condition = new PsgGateItem();
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        // Area-filtered gates supply the device ids. All gates of those devices are then reloaded
        // without the area condition before the first of each device is picked.
        return getFirstItemsByDevIds(getByCondition(condition).stream().map(PsgGateItem::getDeviceId).distinct().collect(Collectors.toList()));
    }

    @Override
    public List<PsgGateItem> getItemsByIds(Collection<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        PsgGateItem condition = new PsgGateItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    @Override
    public PsgGateItem getItemByDevId(String deviceId) {
        // List.of throws for a null deviceId. A device with no gates gives null.
        return getFirstItemsByDevIds(List.of(deviceId)).stream().findFirst().orElse(null);
    }

    @Override
    public List<String> getGateIdsByDevId(String devId) {
        return psgGateDao.findByDevice_IdOrderByGateNoAsc(devId).stream().map(PsgGate::getId).collect(Collectors.toList());
    }

    @Override
    public String getGateIdsByDevIds(String authFilter) {
        PsgGateItem condition = new PsgGateItem();
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        // The gate ids are comma-joined, giving "" when none match.
        return getByCondition(condition).stream().map(PsgGateItem::getId).collect(Collectors.joining(","));
    }

    @Override
    public PsgGateItem getItemByName(String name) {
        PsgGate gate = psgGateDao.findByName(name);
        // Two lookups: one by name for the id, then the item query by that id.
        return gate == null ? null : getItemById(gate.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each gate's readers are deleted before the gate, so no reader row is left pointing at a
        // removed gate.
        for (PsgGate gate : psgGateDao.findAllById(StrUtil.strToList(ids))) {
            psgReaderDao.deleteAll(psgReaderDao.findByPsgGate_Id(gate.getId()));
            psgGateDao.delete(gate);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgGateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
