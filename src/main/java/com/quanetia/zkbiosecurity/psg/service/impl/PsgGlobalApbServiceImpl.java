/*
 * Keeps the global anti-passback rules and their person lists. Rules and persons are separate rows
 * linked by the rule id: deleting a rule first deletes its person rows, and adding persons skips
 * those already linked. The runtime hooks hold no state: checkGlobalAnti always lets a pass
 * through, and delGlobalAntiCache only returns true. validDevAntipb reports whether a device-level
 * anti-passback already exists in an area.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgAntiPassbackDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGlobalApbDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGlobalApbPersonDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGlobalApb;
import com.quanetia.zkbiosecurity.psg.model.PsgGlobalApbPerson;
import com.quanetia.zkbiosecurity.psg.service.PsgGlobalApbService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbPersonItem;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The global anti-passback of the passage areas, with the persons it applies to.
 */
@Service
@Transactional
public class PsgGlobalApbServiceImpl implements PsgGlobalApbService {

    @Autowired
    private PsgGlobalApbDao psgGlobalApbDao;
    @Autowired
    private PsgGlobalApbPersonDao psgGlobalApbPersonDao;
    @Autowired
    private PsgAntiPassbackDao psgAntiPassbackDao;

    @Override
    public PsgGlobalApbItem saveItem(PsgGlobalApbItem item) {
        // A blank id, or an id with no stored rule, gives a new entity; only non-null item fields
        // are copied onto it.
        PsgGlobalApb model = StringUtils.isBlank(item.getId()) ? new PsgGlobalApb() : psgGlobalApbDao.findById(item.getId()).orElse(new PsgGlobalApb());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgGlobalApbDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgGlobalApbItem> getByCondition(PsgGlobalApbItem item) {
        return psgGlobalApbDao.getItemsBySql(PsgGlobalApbItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgGlobalApbItem getItemById(String id) {
        // A blank id returns null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgGlobalApbItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgGlobalApbDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Deletes the global anti-passbacks with their persons.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Person rows are removed for each id, one query per id, before the rule rows are deleted.
        idList.forEach(id -> psgGlobalApbPersonDao.deleteAll(psgGlobalApbPersonDao.findByGlobalApbId(id)));
        psgGlobalApbDao.deleteAll(psgGlobalApbDao.findAllById(idList));
        return true;
    }

    /**
     * @return true when no global anti-passback has the name (it is free)
     */
    @Override
    public boolean isNotExist(String name) {
        // The sense is inverted: true means no rule has this name.
        return !psgGlobalApbDao.existsByName(name);
    }

    /**
     * @return whether a device of the area (id) has an anti-passback rule of its own, which a global one
     *         would clash with
     */
    @Override
    public boolean validDevAntipb(String areaId) {
        // Every anti-passback row is scanned in memory, and rows without a device are skipped. A
        // null areaId matches a device whose area id is null.
        return psgAntiPassbackDao.findAll().stream()
            .anyMatch(apb -> apb.getPsgDevice() != null && StringUtils.equals(areaId, apb.getPsgDevice().getAuthAreaId()));
    }

    /**
     * No pass is held by the platform between the devices: there is nothing to forget.
     */
    @Override
    public boolean delGlobalAntiCache(String cardNo, String devSn) {
        return true;
    }

    /**
     * The devices check the anti-passback themselves; the platform holds no pass of its own to refuse.
     *
     * @return 0: the pass is let through
     */
    @Override
    public Integer checkGlobalAnti(String areaId, String devSn, String personId, String previousDevSn, Date lastCheckTime) {
        return 0;
    }

    @Override
    public void addPerson(String globalApbId, List<String> personIds) {
        // The set starts with the persons already linked. In the filter, add returns false for an
        // id already present, so stored links and repeats within personIds are both dropped. For
        // example, stored {a} with input [a, b, b] saves only one row, for b.
        Set<String> present = psgGlobalApbPersonDao.findByGlobalApbId(globalApbId).stream().map(PsgGlobalApbPerson::getPersPersonId)
            .collect(Collectors.toCollection(HashSet::new));
        personIds.stream().filter(present::add)
            .forEach(personId -> psgGlobalApbPersonDao.save(new PsgGlobalApbPerson().setGlobalApbId(globalApbId).setPersPersonId(personId)));
    }

    @Override
    public void delPerson(String globalApbIds, String personIds) {
        // Deletes the rows whose rule id is in the first list and whose person id is in the
        // second, so every named person leaves every named rule.
        psgGlobalApbPersonDao.deleteAll(psgGlobalApbPersonDao.findByGlobalApbIdInAndPersPersonIdIn(StrUtil.strToList(globalApbIds), StrUtil.strToList(personIds)));
    }

    @Override
    public void delGlobalApbByPersPersonIdIn(List<String> personIds) {
        // Removes the given persons from all global anti-passback rules.
        psgGlobalApbPersonDao.deleteAll(psgGlobalApbPersonDao.findByPersPersonIdIn(personIds));
    }

    @Override
    public Pager getGlobalApbPersonItemList(String authFilter, PsgGlobalApbPersonItem item, int page, int size) {
        // Pages the person rows by the item's fields alone.
        return psgGlobalApbPersonDao.getItemsBySql(PsgGlobalApbPersonItem.class, SQLUtil.getSqlByItem(item), page, size);
    }
}
