/*
 * Links muster points to departments. saveMusterPointDepartment adds each department named in a
 * point's departmentIds that is not linked yet. getNoExistDept pages, in memory, the departments
 * from AuthDepartmentService that the point does not hold. The other reads turn a condition item
 * into SQL for DefenceMusterPointDepartmentDao.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointDepartmentDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointDepartment;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointDepartmentService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectDeptItem;
import java.util.List;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceMusterPointDepartmentServiceImpl implements DefenceMusterPointDepartmentService {

    @Autowired
    private DefenceMusterPointDepartmentDao defenceMusterPointDepartmentDao;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public List<DefenceMusterPointDepartmentItem> getByCondition(DefenceMusterPointDepartmentItem defenceMusterPointDepartmentItem) {
        return defenceMusterPointDepartmentDao.getItemsBySql(DefenceMusterPointDepartmentItem.class, SQLUtil.getSqlByItem(defenceMusterPointDepartmentItem));
    }

    @Override
    public Pager getDepartmentPagerFilterAuth(String userId, DefenceMusterPointDepartmentItem item, int pageNo, int pageSize) {
        // userId is not used. The page comes from the item's fields alone, mapped onto its class.
        return defenceMusterPointDepartmentDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg saveMusterPointDepartment(DefenceMusterPointItem defenceMusterPointItem) {
        DefenceMusterPointDepartmentItem condition = new DefenceMusterPointDepartmentItem();
        condition.setMusterPointId(defenceMusterPointItem.getId());
        condition.setEquals(true);
        // The department ids already linked to this muster point are collected, so the loop below
        // can add only new links.
        List<String> saved = getByCondition(condition).stream().map(DefenceMusterPointDepartmentItem::getDepartmentId)
            .collect(java.util.stream.Collectors.toList());
        // Links are only ever added. Example: with D1 and D2 linked and departmentIds "D2,D3",
        // only D3 is saved and D1 stays linked.
        for (String deptId : StrUtil.strToList(defenceMusterPointItem.getDepartmentIds())) {
            if (!saved.contains(deptId)) {
                DefenceMusterPointDepartment department = new DefenceMusterPointDepartment();
                department.setMusterPointId(defenceMusterPointItem.getId());
                department.setDepartmentId(deptId);
                defenceMusterPointDepartmentDao.save(department);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deleteDepartmentByPointIds(String pointIds) {
        // A blank string skips the dao call, and success is still returned.
        if (StringUtils.isNotBlank(pointIds)) {
            defenceMusterPointDepartmentDao.deleteAllById(StrUtil.strToList(pointIds));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getNoExistDept(String userId, DefenceMusterPointSelectDeptItem item, int pageNo, int pageSize) {
        // the platform's departments that the muster point does not hold yet (the item describes no query)
        DefenceMusterPointDepartmentItem condition = new DefenceMusterPointDepartmentItem();
        condition.setMusterPointId(item.getMusterPointId());
        condition.setEquals(true);
        // These are the department ids the muster point already holds, gathered from its link
        // rows.
        List<String> held = getByCondition(condition).stream().map(DefenceMusterPointDepartmentItem::getDepartmentId).collect(Collectors.toList());
        // An empty AuthDepartmentItem sets no condition field. Each department not already held
        // becomes a select row carrying id, code and name.
        List<DefenceMusterPointSelectDeptItem> rows = authDepartmentService.getByCondition(new AuthDepartmentItem()).stream()
            .filter(dept -> !held.contains(dept.getId()))
            .map(dept -> new DefenceMusterPointSelectDeptItem().setId(dept.getId()).setCode(dept.getCode()).setName(dept.getName()))
            .collect(Collectors.toList());
        Pager pager = new Pager(pageNo, pageSize);
        // pageNo is taken as zero-based. Page 1 of size 10 skips 10 rows and shows rows 10 to 19.
        // The long cast keeps the product from overflowing an int.
        pager.setData(rows.stream().skip((long) pageNo * pageSize).limit(pageSize).collect(Collectors.toList()));
        // The total is the full count of unheld departments, not the size of the page.
        pager.setTotal(rows.size());
        return pager;
    }
}
