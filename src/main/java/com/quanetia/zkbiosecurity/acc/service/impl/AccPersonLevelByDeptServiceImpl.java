/*
 * Stores the links between departments and access levels as AccLevelDept rows and reads them back.
 * Links are added only where missing and are removed per department and level. A department's
 * level-name map is built from the same rows. The department list for the screen comes from the
 * department service, already limited to what the user may see, and each row is turned into this
 * module's item.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccLevelDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelDeptDao;
import com.quanetia.zkbiosecurity.acc.model.AccLevel;
import com.quanetia.zkbiosecurity.acc.model.AccLevelDept;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByDeptService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByDeptItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 按部门设置: the levels that a department gives its persons (its new persons get them; the
 * screen can hand them to the present ones at once).
 */
@Service
@Transactional
public class AccPersonLevelByDeptServiceImpl implements AccPersonLevelByDeptService {

    @Autowired
    private AccLevelDeptDao accLevelDeptDao;
    @Autowired
    private AccLevelDao accLevelDao;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public void setDeptLinkLevel(String deptId, String levelIds) {
        List<String> ids = StrUtil.strToList(levelIds);
        if (ids.isEmpty()) {
            return;
        }
        // These are the department's existing links to the given levels, by level id.
        Set<String> stored = accLevelDeptDao.findByDeptIdInAndAccLevel_IdIn(Collections.singletonList(deptId), ids).stream()
            .map(levelDept -> levelDept.getAccLevel().getId()).collect(Collectors.toSet());
        // Only levels found by id and not yet linked get a new row. With A linked and "A,B,X"
        // given, where X is no level, one row for B is added. Links to other levels are left
        // alone.
        accLevelDeptDao.saveAll(accLevelDao.findByIdIn(ids).stream().filter(level -> !stored.contains(level.getId()))
            .map(level -> new AccLevelDept(level, deptId)).collect(Collectors.toList()));
    }

    @Override
    public void delLevel(String deptIds, String levelId) {
        // Both strings must be given; then every link of any listed department to any listed level
        // is deleted.
        if (StringUtils.isAnyBlank(deptIds, levelId)) {
            return;
        }
        accLevelDeptDao.deleteAll(accLevelDeptDao.findByDeptIdInAndAccLevel_IdIn(StrUtil.strToList(deptIds), StrUtil.strToList(levelId)));
    }

    /**
     * The levels of the department: name by id.
     */
    @Override
    public Map<String, String> getLevelListByDept(String deptId) {
        // Rows keep their order in the LinkedHashMap, and a level met twice keeps its first entry.
        return accLevelDeptDao.findByDeptIdIn(Collections.singletonList(deptId)).stream().map(AccLevelDept::getAccLevel)
            .collect(Collectors.toMap(AccLevel::getId, AccLevel::getName, (a, b) -> a, LinkedHashMap::new));
    }

    /**
     * The departments that the session's user (params) may see.
     */
    @Override
    public Pager getPagerFilterAuth(String params, AccPersonLevelByDeptItem item, int page, int pageSize) {
        AuthDepartmentItem condition = new AuthDepartmentItem();
        // Only the code and name from the screen's item reach the department search.
        condition.setCode(item.getCode());
        condition.setName(item.getName());
        Pager pager = authDepartmentService.loadPagerByAuthDeptFilter(params, condition, page, pageSize);
        // Each department row becomes an item with id, code, name and parent name; the pager
        // itself is returned with the new rows.
        pager.setData(((List<AuthDepartmentItem>) pager.getData()).stream().map(dept -> new AccPersonLevelByDeptItem().setId(dept.getId())
            .setCode(dept.getCode()).setName(dept.getName()).setParentName(dept.getParentName())).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public List<AccDeptLevelItem> getByCondition(AccDeptLevelItem item) {
        return accLevelDao.getItemsBySql(AccDeptLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Takes the departments' links (ids of ACC_LEVEL_DEPT rows).
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Answers true whatever the ids matched.
        accLevelDeptDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
