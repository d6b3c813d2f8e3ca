/*
 * Stores access-control zones and answers the questions other access rules ask about them. Zones
 * are created or updated through the zone DAO, and single zones come back as items via toItem.
 * Lists are either built by SQLUtil from an item's filled fields or read whole and filtered in
 * memory. Zones flagged as init zones can be left out of pick lists and can be detected by id.
 * Deleting zones first removes the reader links that touch them.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZoneDao;
import com.quanetia.zkbiosecurity.acc.model.AccZone;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalApbService;
import com.quanetia.zkbiosecurity.acc.service.AccOccupancyService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitZoneService;
import com.quanetia.zkbiosecurity.acc.service.AccZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalApbItem;
import com.quanetia.zkbiosecurity.acc.vo.AccZoneItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.led.service.LedExtSendDataService;
import com.quanetia.zkbiosecurity.led.vo.LedExtSendDataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The zones that readers lead into and out of. The zone of code "1" (the outside, made at the first
 * start) is the init zone: it is not offered where a rule needs a zone of its own.
 */
@Service
@Transactional
public class AccZoneServiceImpl implements AccZoneService {

    @Autowired
    private AccZoneDao accZoneDao;

    @Autowired
    private AccReaderZoneDao accReaderZoneDao;

    @Autowired
    @Lazy
    private AccGlobalApbService accGlobalApbService;

    @Autowired
    @Lazy
    private AccPersonLimitZoneService accPersonLimitZoneService;

    @Autowired
    @Lazy
    private AccOccupancyService accOccupancyService;

    /**
     * Optional: the field is null when no LED service bean exists, and isUsedZoneIdByLed then
     * answers false.
     */
    @Autowired(required = false)
    private LedExtSendDataService ledExtSendDataService;

    @Override
    public AccZoneItem initData(AccZoneItem accZone) {
        // Keyed by code, so calling this again is harmless: an existing zone of that code is kept
        // as it is, and its id is written into the given item.
        AccZone zone = accZoneDao.findByCode(accZone.getCode());
        if (zone == null) {
            zone = accZoneDao.save(ModelUtil.copyPropertiesIgnoreNull(accZone, new AccZone()));
        }
        accZone.setId(zone.getId());
        return accZone;
    }

    @Override
    public AccZoneItem saveItem(AccZoneItem item) {
        // A blank id, or an id with no stored zone, makes a new zone; only new zones get initFlag
        // false here.
        AccZone zone = StringUtils.isBlank(item.getId()) ? null : accZoneDao.findById(item.getId()).orElse(null);
        if (zone == null) {
            zone = new AccZone().setInitFlag(false);
        }
        // Null fields of the item are skipped, so an update changes only what the caller filled
        // in.
        ModelUtil.copyPropertiesIgnoreNull(item, zone);
        // A blank parent id leaves any existing parent in place, so this path cannot clear a
        // parent.
        if (StringUtils.isNotBlank(item.getParentZoneId())) {
            zone.setParentId(item.getParentZoneId());
        }
        accZoneDao.save(zone);
        // The caller gets back the id, which is newly assigned when the zone was created.
        item.setId(zone.getId());
        return item;
    }

    @Override
    public List<AccZoneItem> getByCondition(AccZoneItem item) {
        return accZoneDao.getItemsBySql(AccZoneItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccZoneItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : accZoneDao.findById(id).map(this::toItem).orElse(null);
    }

    /**
     * @param zoneExpOutside set (not blank) to leave out the outside zone
     */
    @Override
    public List<SelectItem> getZoneList(String zoneExpOutside) {
        // A blank argument lists every zone; any other value drops zones whose initFlag is TRUE.
        // Zones are sorted oldest first by creation time.
        return accZoneDao.findAll().stream()
            .filter(zone -> StringUtils.isBlank(zoneExpOutside) || !Boolean.TRUE.equals(zone.getInitFlag()))
            .sorted((a, b) -> a.getCreateTime() == null || b.getCreateTime() == null ? 0 : a.getCreateTime().compareTo(b.getCreateTime()))
            .map(zone -> new SelectItem(zone.getName(), zone.getId())).collect(Collectors.toList());
    }

    @Override
    public AccZoneItem getItemByCode(String code) {
        AccZone zone = accZoneDao.findByCode(code);
        return zone == null ? null : toItem(zone);
    }

    @Override
    public AccZoneItem getItemByName(String name) {
        AccZone zone = accZoneDao.findByName(name);
        return zone == null ? null : toItem(zone);
    }

    /**
     * @return each rule set on the zone, as {rule type key: rule name}
     */
    @Override
    public List<Map<String, String>> getRulesFromZone(String zoneId) {
        // Results are added in a fixed order: global anti-passback, then person limit, then
        // occupancy. Each name gets its own one-entry map, and a zone with no rules gives an empty
        // list.
        List<Map<String, String>> rules = new ArrayList<>();
        accGlobalApbService.getNamesByZoneId(zoneId).forEach(name -> rules.add(Collections.singletonMap("acc_leftMenu_gapbSet", name)));
        accPersonLimitZoneService.getPersLimitZoneNameByZoneId(zoneId)
            .forEach(name -> rules.add(Collections.singletonMap("acc_leftMenu_personLimit", name)));
        accOccupancyService.getOccupancyNamesByZoneId(zoneId).forEach(name -> rules.add(Collections.singletonMap("acc_leftMenu_occupancy", name)));
        return rules;
    }

    /**
     * @return true when one of the zones is the init zone
     */
    @Override
    public boolean isInitData(String zoneIds) {
        // Ids with no stored zone are simply not found and do not change the answer.
        return accZoneDao.findAllById(StrUtil.strToList(zoneIds)).stream().anyMatch(zone -> Boolean.TRUE.equals(zone.getInitFlag()));
    }

    /**
     * @param zoneId the zone of the global anti-passback being edited, which stays on the list
     * @return the zones that no other global anti-passback uses, the outside zone left out
     */
    @Override
    public List<SelectItem> getGlobalApbZoneList(String zoneId) {
        // Zone ids of every global anti-passback except the one being edited; rules with no zone
        // are skipped. Example: rules on zones A and B, editing B, gives used = {A}, so B and C
        // stay on the list.
        Set<String> used = accGlobalApbService.getByCondition(new AccGlobalApbItem()).stream().map(AccGlobalApbItem::getZoneId)
            .filter(id -> id != null && !id.equals(zoneId)).collect(Collectors.toSet());
        // The constant only switches on the init-zone filter of getZoneList; its value is
        // otherwise unused.
        return getZoneList(AccAdvancedConstants.INIT_ZONE_CODE).stream().filter(zone -> !used.contains(zone.getValue()))
            .collect(Collectors.toList());
    }

    @Override
    public List<AccZoneItem> getZoneExportList(AccZoneItem accZone, int page, int pageSize) {
        return accZoneDao.getRowsBySql(AccZoneItem.class, SQLUtil.getSqlByItem(accZone), page, pageSize);
    }

    @Override
    public List<AccZoneItem> getItemsByIds(String zoneIds) {
        // A blank argument returns an empty list without running a query.
        if (StringUtils.isBlank(zoneIds)) {
            return new ArrayList<>();
        }
        AccZoneItem condition = new AccZoneItem();
        // The ids are passed as the item's InId condition for the generated query.
        condition.setInId(zoneIds);
        return getByCondition(condition);
    }

    /**
     * @return true when an LED board shows the persons of one of the zones
     */
    @Override
    public boolean isUsedZoneIdByLed(String zoneIds) {
        if (ledExtSendDataService == null) {
            return false;
        }
        for (String zoneId : StrUtil.strToList(zoneIds)) {
            LedExtSendDataItem condition = new LedExtSendDataItem();
            condition.setZoneId(zoneId);
            // Only rows whose zone id equals this zone count; the loop stops at the first zone
            // that is in use.
            if (ledExtSendDataService.getByCondition(condition).stream().anyMatch(data -> zoneId.equals(data.getZoneId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The readers' links into and out of the zones go with them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Links that lead from or into any of the zones are removed first, so none is left
        // pointing at a deleted zone.
        accReaderZoneDao.deleteAll(accReaderZoneDao.findByFromZoneIdInOrToZoneIdIn(idList, idList));
        accZoneDao.deleteAll(accZoneDao.findAllById(idList));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The query is built from the condition's runtime class, so a subclass item selects its
        // own columns.
        return accZoneDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private AccZoneItem toItem(AccZone zone) {
        AccZoneItem item = ModelUtil.copyProperties(zone, new AccZoneItem());
        // The model's parentId and the item's parentZoneId have different names, so the copy above
        // does not carry it; it is set here by hand.
        item.setParentZoneId(zone.getParentId());
        return item;
    }
}
