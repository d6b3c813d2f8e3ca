/*
 * Manages which lift levels are linked to which departments. Links are added for chosen levels,
 * removed by department and level or by row id, and read back per department. The department list
 * itself comes from the department service's authorised page and is repackaged as this module's
 * items. Removing levels with immediate effect also takes them from the department's current
 * persons through the level service.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDeptDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevel;
import com.quanetia.zkbiosecurity.ele.model.EleLevelDept;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelByDeptService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByDeptItem;

import java.util.Collections;
import java.util.LinkedHashMap;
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
 * The departments with their lift levels.
 */
@Service
@Transactional
public class ElePersonLevelByDeptServiceImpl implements ElePersonLevelByDeptService {

    @Autowired
    private EleLevelDeptDao eleLevelDeptDao;
    @Autowired
    private EleLevelDao eleLevelDao;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;
    @Autowired
    @Lazy
    private ElePersonService elePersonService;

    /** The screen adds levels with the levels chosen (setDeptLinkLevel); departments alone give none. */
    @Override
    public void addLevel(String deptIds) {
    }

    /** The departments that the session's user may see. */
    @Override
    @SuppressWarnings("unchecked")
    public Pager getPagerFilterAuth(String sessionId, ElePersonLevelByDeptItem item, int page, int pageSize) {
        AuthDepartmentItem condition = new AuthDepartmentItem();
        // Only the code and name filters of the item reach the department query.
        condition.setCode(item.getCode());
        condition.setName(item.getName());
        Pager pager = authDepartmentService.loadPagerByAuthDeptFilter(sessionId, condition, page, pageSize);
        // The page's data is swapped for items with the id, code, name and parent name; the
        // pager's other fields stay as the department service set them.
        pager.setData(((List<AuthDepartmentItem>) pager.getData()).stream().map(dept -> new ElePersonLevelByDeptItem().setId(dept.getId())
            .setCode(dept.getCode()).setName(dept.getName()).setParentName(dept.getParentName())).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public void setDeptLinkLevel(String deptId, String levelIds) {
        List<String> ids = StrUtil.strToList(levelIds);
        // Returns without a change when no level id is given or the department is blank.
        if (ids.isEmpty() || StringUtils.isBlank(deptId)) {
            return;
        }
        // Levels already linked to this department are collected first, so that a repeated call
        // adds no duplicate link: if levels A and B are asked and A is already linked, only B gets
        // a new row.
        Set<String> stored = eleLevelDeptDao.findByAuthDeptIdInAndEleLevel_IdIn(Collections.singletonList(deptId), ids).stream()
            .map(levelDept -> levelDept.getEleLevel().getId()).collect(Collectors.toSet());
        // findAllById drops ids that match no level, so unknown ids add nothing.
        eleLevelDeptDao.saveAll(eleLevelDao.findAllById(ids).stream().filter(level -> !stored.contains(level.getId()))
            .map(level -> new EleLevelDept().setEleLevel(level).setAuthDeptId(deptId)).collect(Collectors.toList()));
    }

    @Override
    public void delLevel(String deptIds, String levelIds) {
        // Returns without deleting when either list is blank.
        if (StringUtils.isAnyBlank(deptIds, levelIds)) {
            return;
        }
        // Deletes each link whose department is among the given ones and whose level is among the
        // given ones, so the two lists act as a cross: departments D1, D2 with level L removes
        // both D1–L and D2–L.
        eleLevelDeptDao.deleteAll(eleLevelDeptDao.findByAuthDeptIdInAndEleLevel_IdIn(StrUtil.strToList(deptIds), StrUtil.strToList(levelIds)));
    }

    /** The levels of the department: name by id. */
    @Override
    public Map<String, String> getLevelListByDept(String deptId) {
        // When one level appears twice, its first name is kept; the LinkedHashMap keeps the order
        // in which the links came.
        return eleLevelDeptDao.findByAuthDeptIdIn(Collections.singletonList(deptId)).stream().map(EleLevelDept::getEleLevel)
            .collect(Collectors.toMap(EleLevel::getId, EleLevel::getName, (a, b) -> a, LinkedHashMap::new));
    }

    /** takes the levels from the department and from its persons, here and on the devices */
    @Override
    public void immeDelDeptLevel(String deptId, String levelIds) {
        // The department links go first; after that, the department's persons lose the same
        // levels.
        delLevel(deptId, levelIds);
        String personIds = elePersonService.getPersonIdByDept(deptId);
        // When the department has no persons, only the links are removed.
        if (StringUtils.isNotBlank(personIds)) {
            eleLevelService.immeDelPersonLevel(StrUtil.strToList(levelIds), personIds);
        }
    }

    /** Takes the departments' links (ids of ELE_LEVEL_DEPT rows). */
    @Override
    public boolean deleteByIds(String ids) {
        // Only the link rows are removed; persons who already hold those levels keep them.
        eleLevelDeptDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Pages over level rows with SQL built from the condition, mapped to the condition's
        // class.
        return eleLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
