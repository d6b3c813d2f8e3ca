/*
 * Manages visited departments. saveItem upserts one department by id, while deletes and paging
 * work on the same table. getNoExistDept and getAllDeptIds run the query that SQLUtil builds from
 * a VisVisitedDepartmentSelectItem. getVisVisitedDeptItemsByPage hands straight to getItemsByPage,
 * and handlerTransfer runs a list through saveItem within one transaction.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedDepartmentDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedDepartment;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentSelectItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitedDepartmentServiceImpl implements VisVisitedDepartmentService {

    @Autowired
    private VisVisitedDepartmentDao visVisitedDepartmentDao;

    @Override
    public VisVisitedDepartmentItem saveItem(VisVisitedDepartmentItem item) {
        // A blank id and an id with no stored row both give a new model, so an update of a deleted
        // department becomes an insert.
        VisVisitedDepartment model = StringUtils.isBlank(item.getId()) ? new VisVisitedDepartment() : visVisitedDepartmentDao.findById(item.getId()).orElseGet(VisVisitedDepartment::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Clears a blank id after copying so the department is saved as a new row, and its id is
        // then copied back to the item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visVisitedDepartmentDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<VisVisitedDepartmentItem> getByCondition(VisVisitedDepartmentItem item) {
        return visVisitedDepartmentDao.getItemsBySql(VisVisitedDepartmentItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisVisitedDepartmentItem getItemById(String id) {
        // A blank id returns null without a query, and an unknown id also gives null.
        return StringUtils.isBlank(id) ? null : visVisitedDepartmentDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisVisitedDepartmentItem())).orElse(null);
    }

    @Override
    public Pager getNoExistDept(String objIds, VisVisitedDepartmentSelectItem item, int current, int rowCount) {
        // the departments that are not visited departments yet (the item's own query)
        return visVisitedDepartmentDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), current, rowCount);
    }

    @Override
    public String getAllDeptIds() {
        // every department that is not a visited department yet, joined by ","
        List<VisVisitedDepartmentSelectItem> depts = visVisitedDepartmentDao.getItemsBySql(VisVisitedDepartmentSelectItem.class,
            SQLUtil.getSqlByItem(new VisVisitedDepartmentSelectItem()));
        // Two rows with ids a and b give a,b, and no rows give an empty string.
        return depts.stream().map(VisVisitedDepartmentSelectItem::getId).collect(java.util.stream.Collectors.joining(","));
    }

    @Override
    public void handlerTransfer(List<VisVisitedDepartmentItem> list) {
        list.forEach(this::saveItem);
    }

    @Override
    public Pager getVisVisitedDeptItemsByPage(String deptIds, VisVisitedDepartmentItem item, int current, int rowCount) {
        // Pages by the item's own generated query, the same as getItemsByPage.
        return getItemsByPage(item, current, rowCount);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are skipped, and true only means nothing threw.
        visVisitedDepartmentDao.deleteAll(visVisitedDepartmentDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The pager's rows take the condition's runtime class.
        return visVisitedDepartmentDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
