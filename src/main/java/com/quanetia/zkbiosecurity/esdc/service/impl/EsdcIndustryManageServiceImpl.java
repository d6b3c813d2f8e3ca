/*
 * Lists events from EsdcTransactionDao for the industry management view, narrowed by the device,
 * event type and level choices from its trees. The trees come from EsdcDeviceDao for devices and
 * from EsdcTransactionConfigService for event types and levels. Industry switching is handed on to
 * EsdcIndustryConfigService. No state is kept beyond the injected beans.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** Industry management lists the events as its device, event type and level trees narrow them; changing the industry config answers the industry chosen. */
@Service
public class EsdcIndustryManageServiceImpl implements EsdcIndustryManageService {
    /**
     * Source of the events that list shows.
     */
    @Autowired
    private EsdcTransactionDao esdcTransactionDao;
    /**
     * Source of the event types for the type tree, the level tree and the type list.
     */
    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;
    /**
     * Source of the device rows for the device tree.
     */
    @Autowired
    private EsdcDeviceDao esdcDeviceDao;
    /**
     * Receives changeIndustryConfig calls unchanged.
     */
    @Autowired
    private EsdcIndustryConfigService esdcIndustryConfigService;

    @Override
    public Pager list(EsdcIndustryManageItem esdcIndustryManageItem) {
        // the events (transactions), newest first, with their capture, type, level, time and device; the trees' choices
        // (devices, event types, levels: comma lists) narrow them
        EsdcTransactionItem condition = new EsdcTransactionItem();
        // trimToNull turns a blank choice into null rather than an empty string, for both the
        // device and the event type filters.
        condition.setDeviceIdIn(StringUtils.trimToNull(esdcIndustryManageItem.getDeviceId()));
        condition.setTransactionConfigIds(StringUtils.trimToNull(esdcIndustryManageItem.getEventType()));
        // Levels are not part of the SQL; they are kept as a list and applied to each row after
        // the query.
        List<String> levels = StringUtils.isBlank(esdcIndustryManageItem.getEventLevel()) ? null
            : StrUtil.strToList(esdcIndustryManageItem.getEventLevel());
        List<EsdcIndustryManageItem> rows = new ArrayList<>();
        for (EsdcTransactionItem event : esdcTransactionDao.getItemsBySql(EsdcTransactionItem.class,
            SQLUtil.getSqlByItem(condition))) {
            // Each event's level is compared as a string. Example: choices "1,3" keep levels 1 and
            // 3 and skip level 2, and an event with no level becomes "null" and is skipped; with
            // no level chosen, every row is kept.
            if (levels != null && !levels.contains(Objects.toString(event.getEventLevel()))) {
                continue;
            }
            // After the general copy, the snapshot is taken from the capture image, the level
            // becomes a string (null stays null), and the time is formatted as "yyyy-MM-dd
            // HH:mm:ss".
            rows.add(ModelUtil.copyProperties(event, new EsdcIndustryManageItem())
                .setSnapshot(event.getCaptureImage()).setEventLevel(Objects.toString(event.getEventLevel(), null))
                .setEventTime(event.getEventTime() == null ? null : DateUtil.dateToString(event.getEventTime(), "yyyy-MM-dd HH:mm:ss")));
        }
        // Every matching row is put into one Pager's data, and no page number or size is set on it
        // here.
        Pager pager = new Pager();
        pager.setData(rows);
        return pager;
    }

    @Override
    public TreeItem getEventTypeTree() {
        // the event types under their parent types
        TreeItem root = new TreeItem("0");
        // A single query supplies the configs for both passes below.
        List<EsdcTransactionConfigItem> configs = esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem());
        Map<String, TreeItem> nodes = new HashMap<>();
        // First pass: one node for each config, keyed by id, so that parents can be found in the
        // second pass.
        configs.forEach(config -> nodes.put(config.getId(), new TreeItem(config.getId(), config.getEventName())));
        // Second pass: each node goes under its parent's node, or under the root when the parent
        // id is null or not a config. Two passes let a child that comes before its parent still
        // find it. Example: child c (parent p) listed before p (no parent) puts c under p and p
        // under the root.
        configs.forEach(config -> nodes.getOrDefault(config.getParentId(), root).getItem().add(nodes.get(config.getId())));
        return root;
    }

    @Override
    public TreeItem getEventLevelTree() {
        // one node a level that the event types use
        TreeItem root = new TreeItem("0");
        // Null levels are dropped before the distinct and sort, so the sort never meets a null;
        // each level's string form serves as both the node's id and its text.
        esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem()).stream()
            .map(config -> config.getEventLevel()).filter(Objects::nonNull).distinct().sorted()
            .forEach(level -> root.getItem().add(new TreeItem(String.valueOf(level), String.valueOf(level))));
        return root;
    }

    @Override
    public TreeItem getDeviceTree() {
        // one node a device
        TreeItem root = new TreeItem("0");
        // Every device row becomes a root child with its id and device name, in findAll's order.
        esdcDeviceDao.findAll().forEach(device -> root.getItem().add(new TreeItem(device.getId(), device.getDeviceName())));
        return root;
    }

    @Override
    public ZKResultMsg changeIndustryConfig(String type) {
        // The type is looked up as an industry config id there; a miss gives a fail message.
        return esdcIndustryConfigService.changeIndustryConfig(type);
    }

    /**
     * Each config becomes a SelectItem built from its event name and id, in the order the config
     * service returns them, wrapped as the message's data.
     */
    @Override
    public ZKResultMsg getEsdcEventTypes() {
        // the event types that an event may take
        return new ZKResultMsg(esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem())
            .stream().map(config -> new SelectItem(config.getEventName(), config.getId())).collect(Collectors.toList()));
    }
}
