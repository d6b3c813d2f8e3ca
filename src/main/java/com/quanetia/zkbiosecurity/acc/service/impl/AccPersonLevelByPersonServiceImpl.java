/*
 * Serves the by-person view of access levels. Person searches are turned into pers-module
 * conditions by personCondition, and the results are mapped back by toItem. The export joins each
 * person to his level memberships, reading them in batches. Imports either send persons again to
 * the devices of their levels or assign levels by name, reporting progress through ProgressCache.
 * Deleting clears the persons' levels through AccLevelService.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccLevelDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccLevel;
import com.quanetia.zkbiosecurity.acc.model.AccLevelPerson;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByPersonExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 按人员设置: the persons (of pers, within the departments of the session's user) and the levels
 * each holds; their export and import.
 */
@Service
@Transactional
public class AccPersonLevelByPersonServiceImpl implements AccPersonLevelByPersonService {

    @Autowired
    private AccLevelDao accLevelDao;
    @Autowired
    private AccLevelPersonDao accLevelPersonDao;
    @Autowired
    private AccLevelService accLevelService;
    @Autowired
    private AccLevelServiceImpl accLevelServiceImpl;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private ProgressCache progressCache;

    /**
     * Only the fields the pers query understands are copied. A blank likeName falls back to
     * likeLastName, so a last-name search runs as a name search.
     */
    private static PersPersonItem personCondition(AccPersonLevelByPersonItem item) {
        PersPersonItem condition = new PersPersonItem();
        condition.setId(item.getId());
        condition.setPin(item.getPersPin());
        condition.setName(item.getName());
        condition.setLastName(item.getLastName());
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getLikeLastName()));
        condition.setLikeCardNo(item.getLikeCardNo());
        condition.setInDeptId(item.getInDeptId());
        condition.setDeptName(item.getDeptName());
        return condition;
    }

    /**
     * Only person fields are carried over; the row gets no level data here.
     */
    private static AccPersonLevelByPersonItem toItem(PersPersonItem person) {
        AccPersonLevelByPersonItem row = new AccPersonLevelByPersonItem(person.getId());
        row.setPersPin(person.getPin());
        row.setName(person.getName());
        row.setLastName(person.getLastName());
        row.setCardNos(person.getCardNos());
        row.setDeptName(person.getDeptName());
        return row;
    }

    @Override
    public List<AccPersonLevelByPersonItem> getByCondition(AccPersonLevelByPersonItem item) {
        return persPersonService.getByCondition(personCondition(item)).stream().map(AccPersonLevelByPersonServiceImpl::toItem)
            .collect(Collectors.toList());
    }

    @Override
    public AccPersonLevelByPersonItem getItemById(String id) {
        // A blank id returns null without calling the pers service, as does an unknown person.
        PersPersonItem person = StringUtils.isBlank(id) ? null : persPersonService.getItemById(id);
        return person == null ? null : toItem(person);
    }

    @Override
    public Pager loadPagerByAuthFilter(String location, AccPersonLevelByPersonItem item, int page, int pageSize) {
        Pager pager = persPersonService.loadPagerByAuthUserFilter(location, personCondition(item), page, pageSize);
        // The pers pager holds PersPersonItem rows; only its data is swapped for mapped rows, so
        // its totals stay as counted.
        pager.setData(((List<PersPersonItem>) pager.getData()).stream().map(AccPersonLevelByPersonServiceImpl::toItem).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Person conditions are paged through the pers module with a null location. Any other
        // condition is paged by AccLevelService.
        return condition instanceof AccPersonLevelByPersonItem ? loadPagerByAuthFilter(null, (AccPersonLevelByPersonItem) condition, page, size)
            : accLevelService.getItemsByPage(condition, page, size);
    }

    /**
     * The persons take no level any more.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Setting an empty level list removes every level of the listed persons; the method
        // returns true without checking the outcome.
        accLevelService.immeUpdatePersonLevel(ids, "");
        return true;
    }

    /**
     * One row a person and a level he holds (in the areas given), for the persons that the
     * condition (pin, names, department, chosen ids) and the session's user's departments leave.
     */
    @Override
    public List<AccPersonLevelByPersonExportItem> getExportItemList(AccPersonLevelItem item, int page, int pageSize, String sessionId) {
        PersPersonItem condition = new PersPersonItem();
        condition.setInId(item.getInId());
        condition.setPin(item.getPin());
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getLikeLastName()));
        condition.setDeptName(item.getDeptName());
        // buildCondition adds the session's restrictions to the condition before the persons are
        // read.
        persPersonService.buildCondition(sessionId, condition);
        List<PersPersonItem> persons = persPersonService.getByCondition(condition);
        // An empty area list keeps levels of every area.
        List<String> areaIds = StrUtil.strToList(item.getAuthAreaIdIn());
        List<AccPersonLevelByPersonExportItem> rows = new ArrayList<>();
        // Persons are handled in chunks of CollectionUtil.splitSize, so each findByPersPersonIdIn
        // call gets at most that many ids.
        for (List<PersPersonItem> part : CollectionUtil.split(persons, CollectionUtil.splitSize)) {
            // The memberships are grouped by person id, so each person's rows are found in the map
            // rather than by another query.
            Map<String, List<AccLevelPerson>> levels = accLevelPersonDao.findByPersPersonIdIn(part.stream().map(PersPersonItem::getId)
                .collect(Collectors.toList())).stream().collect(Collectors.groupingBy(AccLevelPerson::getPersPersonId));
            for (PersPersonItem person : part) {
                // A person with no level yields no export row.
                for (AccLevelPerson levelPerson : levels.getOrDefault(person.getId(), new ArrayList<>())) {
                    AccLevel level = levelPerson.getAccLevel();
                    if (areaIds.isEmpty() || areaIds.contains(level.getAuthAreaId())) {
                        // The row id is the membership record's id, not the person's.
                        rows.add(new AccPersonLevelByPersonExportItem().setId(levelPerson.getId()).setPin(person.getPin())
                            .setFirstName(person.getName()).setLastName(person.getLastName()).setDeptName(person.getDeptName())
                            .setAccLevelName(level.getName()));
                    }
                }
            }
        }
        return rows.subList(Math.min(page, rows.size()), Math.min(pageSize + 1, rows.size()));
    }

    /**
     * The names of the areas of the levels listed: by level id.
     */
    @Override
    public Map<String, String> getAuthAreaByPersonLevel(List<AccPersonLevelItem> exportList) {
        // Null or empty input gives an empty map without a query.
        if (exportList == null || exportList.isEmpty()) {
            return new LinkedHashMap<>();
        }
        // Levels with no area are dropped, so their ids are missing from the result. The result
        // follows this map's iteration order, not the order of the export list.
        Map<String, String> areaIds = accLevelDao.findByIdIn(exportList.stream().map(AccPersonLevelItem::getId).collect(Collectors.toSet()))
            .stream().filter(level -> level.getAuthAreaId() != null).collect(Collectors.toMap(AccLevel::getId, AccLevel::getAuthAreaId));
        // The merge function keeps the first name if an area id repeats.
        Map<String, String> areaNames = authAreaService.getItemsByIds(areaIds.values()).stream()
            .collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
        Map<String, String> result = new LinkedHashMap<>();
        areaIds.forEach((levelId, areaId) -> result.put(levelId, areaNames.get(areaId)));
        return result;
    }

    /**
     * The persons (personIds, the second argument) are written anew to the devices of their
     * levels; the progress the caller began is finished.
     */
    @Override
    public ZKResultMsg syncPersonLevel(String personIds, String params) {
        // The finally block finishes the progress even when the sync throws, so the progress never
        // stays open; the exception still reaches the caller.
        try {
            accLevelServiceImpl.syncPersonsOfTheirLevels(StrUtil.strToList(params));
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * The persons of the rows (by pin) are written anew to the devices of their levels.
     */
    @Override
    public ZKResultMsg importPerson(List<AccPersonLevelByPersonItem> personLevelItemList) {
        // Pins with no person are missing from the map and skipped silently. The count returned is
        // the number of distinct pins matched, not the number of rows.
        Map<String, String> personIds = persPersonService.getPinsAndIdsByPins(personLevelItemList.stream()
            .map(AccPersonLevelByPersonItem::getPersPin).filter(Objects::nonNull).collect(Collectors.toSet()));
        accLevelServiceImpl.syncPersonsOfTheirLevels(personIds.values());
        return new ZKResultMsg(personIds.size());
    }

    /**
     * Each row gives the level (by name) to the person (by pin), here and on the devices; the
     * progress runs from beginProgress.
     */
    @Override
    public ZKResultMsg importAccPersonLevelData(List<AccPersonLevelByPersonExportItem> itemList, int beginProgress) {
        // All pins are resolved in one call, before any row is checked.
        Map<String, String> personIds = persPersonService.getPinsAndIdsByPins(itemList.stream().map(AccPersonLevelByPersonExportItem::getPin)
            .filter(Objects::nonNull).collect(Collectors.toSet()));
        Map<String, String> levelIds = new HashMap<>();
        Map<String, List<String>> personsByLevel = new LinkedHashMap<>();
        // row is raised before each use, so the first item is reported as row 3, the second as row
        // 4, and so on.
        int row = 2;
        for (AccPersonLevelByPersonExportItem item : itemList) {
            row++;
            String personId = personIds.get(item.getPin());
            if (personId == null) {
                // Any unknown pin stops the whole import before any level is assigned, because
                // assignment happens only in the second loop.
                throw ZKBusinessException.warnException("pers_api_personNotExist", row);
            }
            // Each distinct level name is looked up once per import, and a null name is looked up
            // as "". A name with no level stores no entry, and the next check throws.
            String levelId = levelIds.computeIfAbsent(StringUtils.defaultString(item.getAccLevelName()), name -> {
                AccLevel level = accLevelDao.findByName(name);
                return level == null ? null : level.getId();
            });
            if (levelId == null) {
                throw ZKBusinessException.warnException("acc_levelImport_levelNotExist", row);
            }
            // Persons are grouped by level in first-seen order, so each level later gets one
            // addPersonLevel call.
            personsByLevel.computeIfAbsent(levelId, k -> new ArrayList<>()).add(personId);
        }
        int done = 0;
        for (Map.Entry<String, List<String>> entry : personsByLevel.entrySet()) {
            // The level's person ids are joined into one string for addPersonLevel.
            accLevelService.addPersonLevel(entry.getKey(), StrUtil.collectionToStr(entry.getValue()));
            // The multiplication happens before the integer division. With beginProgress 40 and 3
            // levels, the steps are 40+59/3=59, 40+118/3=79 and 40+177/3=99, so the last level
            // reaches 99. With no levels, the loop never runs and nothing divides by zero.
            int progress = beginProgress + (99 - beginProgress) * ++done / personsByLevel.size();
            progressCache.setProcess(new ProcessBean(progress, progress));
        }
        // The count returned is the number of rows imported, not the number of levels.
        return new ZKResultMsg(itemList.size());
    }
}
