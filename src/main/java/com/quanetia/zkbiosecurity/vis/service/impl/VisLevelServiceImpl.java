/*
 * Saves, reads and deletes visitor levels, and finds the access (acc), lift (ele) and passage
 * (psg) levels that no visitor level has taken yet. Level rows go through VisLevelDao. Deleting a
 * set of levels first clears their host, department and visitor links through the matching
 * services. The module level lists come from VisGetAccLevelService, VisGetEleLevelService and
 * VisGetPsgLevelService, filtered by the user's rights. ModuleInfoService answers whether a module
 * is installed.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedDepartmentLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorLevelDao;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLevel;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisLevelServiceImpl implements VisLevelService {

    @Autowired
    private ModuleInfoService moduleInfoService;


    @Autowired
    private VisLevelDao visLevelDao;

    @Autowired
    private VisVisitedPersonLevelDao visVisitedPersonLevelDao;

    @Autowired
    private VisVisitorLevelDao visVisitorLevelDao;

    @Autowired
    private VisVisitedPersonLevelService visVisitedPersonLevelService;

    @Autowired
    private VisVisitedDepartmentLevelService visVisitedDepartmentLevelService;

    @Autowired
    private VisVisitorLevelService visVisitorLevelService;

    @Autowired
    private VisVisitedDepartmentLevelDao visVisitedDepartmentLevelDao;

    @Autowired
    private VisGetAccLevelService visGetAccLevelService;

    @Autowired
    private VisGetEleLevelService visGetEleLevelService;

    @Autowired
    private VisGetPsgLevelService visGetPsgLevelService;

    @Override
    public VisLevelItem saveItem(VisLevelItem visLevelItem) {
        // A blank id starts a new model. An id that finds no row also falls back to a new model,
        // which then takes the item's fields, so its id comes from the item.
        VisLevel model = StringUtils.isBlank(visLevelItem.getId()) ? new VisLevel() : visLevelDao.findById(visLevelItem.getId()).orElseGet(VisLevel::new);
        ModelUtil.copyPropertiesIgnoreNull(visLevelItem, model);
        // A blank id copied from the item, such as "", is reset to null, so the model goes to save
        // with no id. The id that the model holds after save is written back to the item and
        // returned.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visLevelDao.save(model);
        visLevelItem.setId(model.getId());
        return visLevelItem;
    }

    @Override
    public List<VisLevelItem> getByCondition(VisLevelItem visLevelItem) {
        return visLevelDao.getItemsBySql(VisLevelItem.class, SQLUtil.getSqlByItem(visLevelItem));
    }

    @Override
    public VisLevelItem getItemById(String id) {
        // Gives null both for a blank id and for an id with no row.
        return StringUtils.isBlank(id) ? null : visLevelDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisLevelItem())).orElse(null);
    }

    @Override
    public Pager getNoExistAccLevel(String url, VisAccLevelSelectItem item, int pageIndex, int pageSize) {
        // the access levels that the user may see and that no visitor level takes yet (url: the user's session)
        VisGetAccLevelItem condition = new VisGetAccLevelItem();
        condition.setName(item.getName());
        // The module ids of every level already tied to module "acc" are joined with commas. For
        // example, levels with module ids m1 and m2 give "m1,m2", and the query then leaves those
        // acc levels out.
        condition.setNotInId(visLevelDao.findByLevelModule("acc").stream().map(VisLevel::getModuleId).collect(Collectors.joining(",")));
        Pager pager = visGetAccLevelService.loadPagerByAuthFilter(url, condition, pageIndex, pageSize);
        // The module's rows are copied into the select item type the caller's page expects, and
        // paging stays as the module service set it.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisAccLevelSelectItem.class));
        return pager;
    }

    @Override
    public Pager getNoExistEleLevel(String url, VisEleLevelSelectItem item, int pageIndex, int pageSize) {
        // the lift levels that the user may see and that no level here takes yet
        VisGetEleLevelItem condition = new VisGetEleLevelItem().setName(item.getName())
            .setNotInId(visLevelDao.findByLevelModule("ele").stream().map(VisLevel::getModuleId).collect(Collectors.joining(",")));
        // Same steps as getNoExistAccLevel, with module code "ele" and the lift item types.
        Pager pager = visGetEleLevelService.loadPagerByAuthFilter(url, condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisEleLevelSelectItem.class));
        return pager;
    }

    @Override
    public Pager getNoExistPsgLevel(String url, VisPsgLevelSelectItem item, int pageIndex, int pageSize) {
        // the passage levels that the user may see and that no level here takes yet
        VisGetPsgLevelItem condition = new VisGetPsgLevelItem().setName(item.getName())
            .setNotInId(visLevelDao.findByLevelModule("psg").stream().map(VisLevel::getModuleId).collect(Collectors.joining(",")));
        // Same steps as getNoExistAccLevel, with module code "psg" and the passage item types.
        Pager pager = visGetPsgLevelService.loadPagerByAuthFilter(url, condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisPsgLevelSelectItem.class));
        return pager;
    }

    @Override
    public List<VisLevelItem> getItemsByIds(String ids) {
        VisLevelItem condition = new VisLevelItem();
        condition.setInId(ids);
        // The condition is built either way, but blank ids return an empty list without running
        // the query. Otherwise inId holds the caller's comma-separated ids.
        return StringUtils.isBlank(ids) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<String> getVisDefaultLevel(String visitEmpPin, String curPin, String areaId) {
        // the callers hand the host's department id, the host's (person's) id and the place: the visitor levels of
        // the host and of his department
        Set<String> levelIds = new LinkedHashSet<>();
        // The LinkedHashSet keeps the host's levels first, then the department's, and drops
        // repeats. For example, host levels A, B and department levels B, C give [A, B, C]. A
        // blank argument skips its lookup, so two blanks give an empty list.
        if (StringUtils.isNotBlank(curPin)) {
            visVisitedPersonLevelDao.findByVisVisitedPerson_PersonId(curPin).forEach(level -> levelIds.add(level.getVisLevel().getId()));
        }
        if (StringUtils.isNotBlank(visitEmpPin)) {
            visVisitedDepartmentLevelDao.findByVisVisitedDepartment_DepartmentId(visitEmpPin).forEach(level -> levelIds.add(level.getVisLevel().getId()));
        }
        return new ArrayList<>(levelIds);
    }

    @Override
    public boolean isExistEle() {
        return moduleInfoService.isExistModuleByCode("ele");
    }

    @Override
    public boolean isExistAcc() {
        return moduleInfoService.isExistModuleByCode("acc");
    }

    @Override
    public boolean isExistModuleByCode(String moduleCode) {
        return moduleInfoService.isExistModuleByCode(moduleCode);
    }

    @Override
    public boolean isExistModuleByModuleCode(String moduleCode) {
        // Same call as isExistModuleByCode.
        return moduleInfoService.isExistModuleByCode(moduleCode);
    }

    @Override
    public void deleteLevelById(String id) {
        // Removes the level row only. Its host, department and visitor links are not touched here,
        // unlike in deleteByIds.
        visLevelDao.deleteById(id);
    }

    @Override
    public String checkLevelModuleIdIsUsed(List<String> levelIds) {
        // Calling this always throws.
        throw new UnsupportedOperationException("VisLevelService.checkLevelModuleIdIsUsed");
    }

    @Override
    public boolean checkLevelModuleIsUsed(String levelId) {
        throw new UnsupportedOperationException("VisLevelService.checkLevelModuleIsUsed");
    }

    @Override
    public void editLevelModule(VisLevelItem levelItem) {
        throw new UnsupportedOperationException("VisLevelService.editLevelModule");
    }

    @Override
    public void handlerTransfer(List<VisLevelItem> levelItemList) {
        // Each item is saved in list order through saveItem, so each gets the id of its saved row.
        // The class is @Transactional, so the whole list runs in one transaction.
        levelItemList.forEach(this::saveItem);
    }

    @Override
    public Pager getLevelPager(String keyword, int page, int rows) {
        // the visitor levels whose name has the keyword
        VisLevelItem condition = new VisLevelItem();
        condition.setLevelName(keyword);
        // getItemsByPage queries with the condition's runtime class, so the page holds
        // VisLevelItem rows.
        return getItemsByPage(condition, page, rows);
    }

    @Override
    public Pager getVisAccLevelPager(String keyword, String areaId, int pageIndex, int pageSize) {
        // acc's access levels of the name and areas
        return visGetAccLevelService.getItemsPager(new VisGetAccLevelItem().setName(keyword).setAreaIds(areaId), pageIndex, pageSize);
    }

    @Override
    public Pager getVisEleLevelPager(String keyword, String areaId, int pageIndex, int pageSize) {
        // ele's lift levels of the name (they have no area)
        return visGetEleLevelService.getItemsPager(new VisGetEleLevelItem().setName(keyword), pageIndex, pageSize);
    }

    @Override
    public List<TreeItem> getDefaultFloorTree(String keyword) {
        // the floors are the lift module's (ele); without it there are none
        return new ArrayList<>();
    }

    @Override
    public List<String> getDefaultFloorIdsByPersonId(String personId) {
        // Always a new, empty list, whatever the person.
        return new ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // a level leaves its hosts and departments, and its visitors leave its devices, before it goes
        for (String id : StrUtil.strToList(ids)) {
            // For each id, the host and department links go first. Then the visitor-level rows of
            // that level are found and handed over as one comma-joined id list. The level rows
            // themselves go only after every id has been cleared.
            visVisitedPersonLevelService.deleteByVisLevelId(id);
            visVisitedDepartmentLevelService.deleteByVisLevelId(id);
            visVisitorLevelService.deleteByIds(visVisitorLevelDao.findByVisLevel_Id(id).stream().map(VisVisitorLevel::getId).collect(Collectors.joining(",")));
        }
        // The ids are fetched in one query and deleted in one call. Ids with no row are skipped,
        // and the method returns true in every case that does not throw.
        visLevelDao.deleteAll(visLevelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the condition's own class, so the caller chooses the result type
        // by the item it passes.
        return visLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
