/*
 * Stores, reads and switches on or off muster points. Reads turn an item into an SQL condition
 * with SQLUtil.getSqlByItem and run it through DefenceMusterPointDao, while saves load or create
 * the DefenceMusterPoint model and copy the item onto it. Activating a point also passes that
 * point's department rows to DefenceMusterPointReportService. Turning points on therefore reaches
 * into the department and report services. The sign point service supplies the drop-down list of
 * sign points for one muster point.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import java.util.stream.Collectors;
import java.util.Date;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSignPointItem;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointSignPointService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPoint;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointDepartmentService;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointReportService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceMusterPointServiceImpl implements DefenceMusterPointService {
    @Autowired
    private DefenceMusterPointSignPointService defenceMusterPointSignPointService;


    @Autowired
    private DefenceMusterPointDao defenceMusterPointDao;

    @Autowired
    private DefenceMusterPointReportService defenceMusterPointReportService;

    @Autowired
    private DefenceMusterPointDepartmentService defenceMusterPointDepartmentService;

    @Override
    public Pager getPagerFilterAuth(String userId, DefenceMusterPointItem item, int pageNo, int pageSize) {
        // The item is both the filter and the row type of the page: its runtime class tells the
        // DAO what to map each row to.
        return defenceMusterPointDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public DefenceMusterPointItem saveItem(DefenceMusterPointItem musterPointItem) {
        // A blank id, or an id with no stored row, gives a fresh model, so an edit with a stale id
        // becomes an insert instead of failing.
        DefenceMusterPoint model = StringUtils.isNotBlank(musterPointItem.getId()) ? defenceMusterPointDao.findById(musterPointItem.getId()).orElse(new DefenceMusterPoint()) : new DefenceMusterPoint();
        ModelUtil.copyPropertiesIgnoreNull(musterPointItem, model);
        defenceMusterPointDao.save(model);
        // The id is read back after the save so a caller holding the item sees the id of a newly
        // inserted row.
        musterPointItem.setId(model.getId());
        return musterPointItem;
    }

    @Override
    public List<DefenceMusterPointItem> getByCondition(DefenceMusterPointItem defenceMusterPointItem) {
        return defenceMusterPointDao.getItemsBySql(DefenceMusterPointItem.class, SQLUtil.getSqlByItem(defenceMusterPointItem));
    }

    @Override
    public DefenceMusterPointItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the condition holds only the id, and
        // the first matching row, or null, is the result.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceMusterPointItem condition = new DefenceMusterPointItem();
        condition.setId(id);
        condition.setEquals(true);
        return defenceMusterPointDao.getItemsBySql(DefenceMusterPointItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg activeMusterPoint(boolean state, String id) {
        // Ids that match no row are simply not returned by findAllById, and the call reports
        // success either way; with two ids of which one exists, only that one point changes.
        defenceMusterPointDao.findAllById(StrUtil.strToList(id)).forEach(point -> {
            point.setActiveStatus(state);
            // Activation stamps the current time; deactivation sets it to null, so an inactive
            // point carries no activation time.
            point.setActiveTime(state ? new Date() : null);
            defenceMusterPointDao.save(point);
            // Only activation builds report entries: the point's department rows, found by its id,
            // are passed with that id to the report service. Deactivation makes no report call.
            if (state) {
                DefenceMusterPointDepartmentItem condition = new DefenceMusterPointDepartmentItem();
                condition.setMusterPointId(point.getId());
                condition.setEquals(true);
                defenceMusterPointReportService.saveItemsByPointDepartment(defenceMusterPointDepartmentService.getByCondition(condition), point.getId());
            }
        });
        return ZKResultMsg.successMsg();
    }

    @Override
    public void deleteByIds(String ids) {
        defenceMusterPointDao.deleteAllById(StrUtil.strToList(ids));
    }

    @Override
    public DefenceMusterPointItem getItemByName(String name) {
        DefenceMusterPointItem condition = new DefenceMusterPointItem();
        condition.setMusterPointName(name);
        condition.setEquals(true);
        // With two points of the same name, the first row the query returns wins; no match gives
        // null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<SelectItem> getDefenceMusterPoint() {
        // An empty condition selects every muster point, and each becomes a SelectItem of name and
        // id for a drop-down.
        return getByCondition(new DefenceMusterPointItem()).stream()
            .map(point -> new SelectItem(point.getMusterPointName(), point.getId())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getDefenceMusterSignPoint(String musterPointId) {
        // Only the muster point id is set, so the sign points of that one point come back as name
        // and id pairs.
        DefenceMusterPointSignPointItem condition = new DefenceMusterPointSignPointItem();
        condition.setMusterPointId(musterPointId);
        return defenceMusterPointSignPointService.getByCondition(condition).stream()
            .map(point -> new SelectItem(point.getName(), point.getId())).collect(Collectors.toList());
    }
}
