/*
 * Keeps threat levels, of which the enabled one (status true) is the current level. changeLevel
 * clears every enabled level through uncheckAll and then enables the chosen one. save and
 * initThreatLevel store levels, and a level stored with no status given is not enabled. The lookup
 * methods turn id lists into level numbers or names, and createBestThreatStr reduces such number
 * strings to the highest one. All methods run inside the class-level transaction.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.SystemThreatLevelDao;
import com.quanetia.zkbiosecurity.system.model.SystemThreatLevel;
import com.quanetia.zkbiosecurity.system.service.SystemThreatLevelService;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 威胁等级：至多一个等级处于启用状态（当前等级）
 */
@Service
@Transactional
public class SystemThreatLevelServiceImpl implements SystemThreatLevelService {

    @Autowired
    private SystemThreatLevelDao systemThreatLevelDao;

    @Override
    public SystemThreatLevelItem getItemById(String id) {
        // A blank id short-circuits to null without a database call, and an id with no row also
        // gives null.
        return StringUtils.isBlank(id) ? null
            : systemThreatLevelDao.findById(id).map(model -> ModelUtil.copyProperties(model, new SystemThreatLevelItem())).orElse(null);
    }

    @Override
    public List<SystemThreatLevelItem> getByCondition(SystemThreatLevelItem item) {
        return systemThreatLevelDao.getItemsBySql(SystemThreatLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean changeLevel(String id) {
        // An unknown id returns false before anything is touched, so the current level stays as it
        // was.
        SystemThreatLevel level = systemThreatLevelDao.findById(id).orElse(null);
        if (level == null) {
            return false;
        }
        // Clearing first and then enabling leaves the chosen level as the only enabled one, even
        // when it was already enabled: uncheckAll sets it to false and the next line sets it back
        // to true.
        uncheckAll();
        systemThreatLevelDao.save(level.setStatus(true));
        return true;
    }

    @Override
    public ZKResultMsg save(SystemThreatLevelItem allowedTimesForm) {
        SystemThreatLevel model = StringUtils.isBlank(allowedTimesForm.getId()) ? new SystemThreatLevel()
            : systemThreatLevelDao.findById(allowedTimesForm.getId()).orElseGet(SystemThreatLevel::new);
        // Null fields of the form leave the stored values in place, so a partial form edits only
        // what it carries.
        ModelUtil.copyPropertiesIgnoreNull(allowedTimesForm, model);
        // A level whose status is still null after the merge is stored as not enabled; a status of
        // true from the form is kept as given.
        if (model.getStatus() == null) {
            model.setStatus(false);
        }
        systemThreatLevelDao.save(model);
        return ZKResultMsg.successMsg();
    }

    @Override
    public void uncheckAll() {
        // The status is changed on the loaded entities only, with no save call here; callers in
        // this class such as changeLevel run in the same class-level transaction.
        systemThreatLevelDao.findByStatus(true).forEach(level -> level.setStatus(false));
    }

    @Override
    public SystemThreatLevelItem getCurrentLevel() {
        List<SystemThreatLevel> levels = systemThreatLevelDao.findByStatus(true);
        // With several enabled levels, the first one the DAO returns is taken; with none, the
        // result is null.
        return levels.isEmpty() ? null : ModelUtil.copyProperties(levels.get(0), new SystemThreatLevelItem());
    }

    @Override
    public List<String> getLevelNoByIdList(Collection<String> threatLevelId) {
        // String.valueOf turns a missing level number into the text "null", which
        // createBestThreatStr then skips as non-numeric.
        return systemThreatLevelDao.findByIdIn(threatLevelId).stream().map(level -> String.valueOf(level.getMyLevel()))
            .collect(Collectors.toList());
    }

    @Override
    public Map<String, Integer> getLevelNoMapByIdList(Collection<String> threatLevelId) {
        // Keys are level ids and values their numbers; ids with no row are left out of the map.
        return systemThreatLevelDao.findByIdIn(threatLevelId).stream()
            .collect(Collectors.toMap(SystemThreatLevel::getId, SystemThreatLevel::getMyLevel));
    }

    @Override
    public List<String> getLevelNameByIdList(Collection<String> threatLevelId) {
        return systemThreatLevelDao.findByIdIn(threatLevelId).stream().map(SystemThreatLevel::getName).collect(Collectors.toList());
    }

    /**
     * @return the highest of the level numbers, or "" when there is none
     */
    @Override
    public String createBestThreatStr(List<String> levelNoMapByIdList) {
        // Only all-digit strings count, so "-1", "" and "null" are dropped: ["2", "5", "x"] gives
        // "5" and ["x"] gives "". A digit string beyond the int range makes Integer.valueOf throw
        // NumberFormatException.
        return levelNoMapByIdList == null ? "" : levelNoMapByIdList.stream().filter(StringUtils::isNumeric)
            .map(Integer::valueOf).max(Integer::compare).map(String::valueOf).orElse("");
    }

    @Override
    public void initThreatLevel(List<SystemThreatLevelItem> systemThreatLevelItems) {
        for (SystemThreatLevelItem item : systemThreatLevelItems) {
            // The name decides whether a level is seeded: a name already stored is skipped, so
            // running this again adds only new names.
            if (systemThreatLevelDao.findFirstByName(item.getName()) == null) {
                SystemThreatLevel model = ModelUtil.copyProperties(item, new SystemThreatLevel());
                // Seeded levels are flagged as initial ones, and only an item status of Boolean
                // true enables them; null or false stores false.
                model.setInitFlag(true);
                model.setStatus(Objects.equals(item.getStatus(), true));
                systemThreatLevelDao.save(model);
            }
        }
    }

    @Override
    public List<SystemThreatLevelItem> getItemsByNameIn(String dbData) {
        return ModelUtil.copyListProperties(systemThreatLevelDao.findByNameIn(StrUtil.strToList(dbData)), SystemThreatLevelItem.class);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one at a time, and the result is true whatever was found.
        StrUtil.strToList(ids).forEach(systemThreatLevelDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is both the SQL source and the row type of the returned Pager.
        return systemThreatLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
