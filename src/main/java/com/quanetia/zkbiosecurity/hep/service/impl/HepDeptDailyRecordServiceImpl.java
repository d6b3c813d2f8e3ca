/*
 * Builds the department daily query in two layers: the outer SQL from the HepDeptDailyRecordItem
 * holds a format placeholder that String.format fills with the inner SQL from a
 * HepDeptDailyRecordParentItem. The inner layer gets the date window and the department filters,
 * the outer one the departments the session may see. Both the pager and the export rows go through
 * buildSql and then fillDeptNames, which looks up each row's department by code one row at a time.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.service.HepDeptDailyRecordService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepDeptDailyRecordItem;
import com.quanetia.zkbiosecurity.hep.vo.HepDeptDailyRecordParentItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each department's day: its persons counted by their day's worst status (the inner query takes
 * one row a person and day, HepDeptDailyRecordParentItem), within the departments that the user may see.
 */
@Service
public class HepDeptDailyRecordServiceImpl implements HepDeptDailyRecordService {

    @Autowired
    private HepTransactionDao hepTransactionDao;
    @Autowired
    private HepTransactionService hepTransactionService;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public Pager loadPagerByAuthDeptFilter(String sessionId, HepDeptDailyRecordItem item, int page, int limit) {
        Pager pager = hepTransactionDao.getItemsBySql(HepDeptDailyRecordItem.class, buildSql(sessionId, item), page, limit);
        fillDeptNames(pager.getData());
        return pager;
    }

    /**
     * @return the rows page to limit (both counted from 0, both included), as the export asks
     */
    @Override
    public List<HepDeptDailyRecordItem> getItemData(String sessionId, Class<HepDeptDailyRecordItem> itemClass, HepDeptDailyRecordItem item, int page, int limit) {
        List<HepDeptDailyRecordItem> items = hepTransactionDao.getRowsBySql(itemClass, buildSql(sessionId, item), page, limit);
        fillDeptNames(items);
        return items;
    }

    private String buildSql(String sessionId, HepDeptDailyRecordItem item) {
        HepDeptDailyRecordParentItem parent = new HepDeptDailyRecordParentItem();
        parent.setBeginDate(item.getBeginDate());
        parent.setEndDate(item.getEndDate());
        parent.setDeptCodeEq(item.getDeptCodeEq());
        // A selected department id takes precedence over inDeptCode: when isIncludeLower is
        // exactly "true" the department and its children are used, otherwise the ids in deptId are
        // looked up as given, and the resulting codes are joined with commas.
        if (StringUtils.isNotBlank(item.getDeptId())) {
            List<AuthDepartmentItem> depts = "true".equals(item.getIsIncludeLower()) ? authDepartmentService.getItemAndChildById(item.getDeptId())
                : authDepartmentService.getItemsByIds(StrUtil.strToList(item.getDeptId()));
            parent.setInDeptCode(depts.stream().map(AuthDepartmentItem::getCode).collect(Collectors.joining(",")));
        } else {
            parent.setInDeptCode(item.getInDeptCode());
        }
        // The session's department codes restrict the outer query only; when they are blank no
        // restriction is added. The field is set on the caller's item, so the item passed in is
        // changed.
        String deptCodes = hepTransactionService.getDeptCodesBySessionId(sessionId);
        if (StringUtils.isNotBlank(deptCodes)) {
            item.setDeptCodeIn(deptCodes);
        }
        // The outer SQL is built only after deptCodeIn is set, so that the session restriction is
        // part of it.
        return String.format(SQLUtil.getSqlByItem(item), SQLUtil.getSqlByItem(parent));
    }

    private void fillDeptNames(List<HepDeptDailyRecordItem> items) {
        for (HepDeptDailyRecordItem item : items) {
            // A code with no department gives a null name rather than an error.
            AuthDepartmentItem dept = authDepartmentService.getItemByCode(item.getDeptCode());
            item.setDeptName(dept == null ? null : dept.getName());
        }
    }
}
