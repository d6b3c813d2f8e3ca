/*
 * Keeps muster point reports, one row per person of an activated point, each with a sign-in
 * status. saveItemsByPointDepartment rebuilds a point's rows from its departments' persons.
 * saveManualPointSignIn marks persons signed in. musterPointReportStateCount sums signed and
 * unsigned rows. The remaining methods are upserts, queries and deletions built on SQL derived
 * from condition items.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.constans.DefenceConstant;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointReportDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointReport;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointReportService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportSignInItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointReport;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceMusterPointReportServiceImpl implements DefenceMusterPointReportService {

    @Autowired
    private DefenceMusterPointReportDao defenceMusterPointReportDao;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize) {
        return defenceMusterPointReportDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg saveItem(DefenceMusterPointReportItem item) {
        // A blank or unknown id inserts. A known id updates only the item's non-null fields, and
        // the id is written back before success is returned.
        DefenceMusterPointReport model = StringUtils.isNotBlank(item.getId()) ? defenceMusterPointReportDao.findById(item.getId()).orElse(new DefenceMusterPointReport()) : new DefenceMusterPointReport();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        defenceMusterPointReportDao.save(model);
        item.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveItems(List<DefenceMusterPointReportItem> items) {
        // Each saveItem result is dropped. A runtime exception in one item stops the loop, and
        // under @Transactional it rolls back the items saved before it.
        items.forEach(this::saveItem);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveItemsByPointDepartment(List<DefenceMusterPointDepartmentItem> items, String id) {
        // an activated muster point reports every person of its departments, none signed in yet
        defenceMusterPointReportDao.deleteAll(defenceMusterPointReportDao.findByMusterPointId(id));
        // After the point's old rows are deleted, one unsigned row is added per person per listed
        // department, so a department listed twice yields its persons twice.
        for (DefenceMusterPointDepartmentItem department : items) {
            for (PersPersonItem person : persPersonService.getPersPersonByDeptIds(Collections.singletonList(department.getDepartmentId()))) {
                // personnelType is the string "0". pointDepartmentId takes the link row's id, not
                // the department id.
                defenceMusterPointReportDao.save(new DefenceMusterPointReport().setPointPersonnelId(person.getId())
                    .setPersonnelType("0").setPointDepartmentId(department.getId()).setMusterPointId(id).setStatus(false));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<DefenceMusterPointReportItem> getByCondition(DefenceMusterPointReportItem musterPointReportItem) {
        return defenceMusterPointReportDao.getItemsBySql(DefenceMusterPointReportItem.class, SQLUtil.getSqlByItem(musterPointReportItem));
    }

    @Override
    public DefenceMusterPointReportItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceMusterPointReportItem condition = new DefenceMusterPointReportItem();
        condition.setId(id);
        condition.setEquals(true);
        // A blank id answers null. Otherwise the first row with that id is returned, or null.
        return defenceMusterPointReportDao.getItemsBySql(DefenceMusterPointReportItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void deleteByMusterPointIds(String musterPointIds) {
        // Each point's rows are looked up and then deleted by id, so a point with no rows deletes
        // an empty list.
        for (String musterPointId : StrUtil.strToList(musterPointIds)) {
            DefenceMusterPointReportItem condition = new DefenceMusterPointReportItem();
            condition.setMusterPointId(musterPointId);
            condition.setEquals(true);
            defenceMusterPointReportDao.deleteAllById(getByCondition(condition).stream().map(DefenceMusterPointReportItem::getId)
                .collect(java.util.stream.Collectors.toList()));
        }
    }

    @Override
    public void deleteByPointDepartmentIds(String pointDeptIds) {
        throw new UnsupportedOperationException("DefenceMusterPointReportService.deleteByPointDepartmentIds");
    }

    @Override
    public <T> List<T> getItemData(Class<T> itemClass, BaseItem item, int pageNo, int pageSize) {
        // pageNo and pageSize act as first and last row index. The page size is pageSize - pageNo
        // + 1 and the page number is pageNo divided by it. Example: 10 and 19 give size 10 and
        // page 1. When pageSize is pageNo - 1 the divisor is zero and the division throws
        // ArithmeticException.
        return defenceMusterPointReportDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(item), pageNo / (pageSize - pageNo + 1), pageSize - pageNo + 1).getData();
    }

    @Override
    public Map<String,String> musterPointReportStateCount(String id) {
        List<DefenceMusterPointReport> reports = defenceMusterPointReportDao.findByMusterPointId(id);
        // A row counts as safe when its status is true and as danger otherwise. Example: 10 rows
        // with 7 signed in give total "10", safe "7" and danger "3", all as strings.
        long safe = reports.stream().filter(DefenceMusterPointReport::isStatus).count();
        Map<String, String> counts = new HashMap<>();
        counts.put("total", String.valueOf(reports.size()));
        counts.put("safe", String.valueOf(safe));
        counts.put("danger", String.valueOf(reports.size() - safe));
        return counts;
    }

    @Override
    public List<DefenceMusterPointReportSignInItem> getMusterPointSignIn(String musterPointId) {
        // the controller hands in the ids of report rows
        DefenceMusterPointReportSignInItem condition = new DefenceMusterPointReportSignInItem();
        // The whole id string goes into inId, which is the only condition field set.
        condition.setInId(musterPointId);
        return defenceMusterPointReportDao.getItemsBySql(DefenceMusterPointReportSignInItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public ZKResultMsg validMusterPointReportRefresh(String musterPointId, String id) {
        // the report screen showing one muster point reloads when a sign-in of that point was pushed
        return StringUtils.isNotBlank(musterPointId) && musterPointId.equals(id) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
    }

    @Override
    public void editReportStateByMusterPointId(String musterPointId) {
        throw new UnsupportedOperationException("DefenceMusterPointReportService.editReportStateByMusterPointId");
    }

    @Override
    public ZKResultMsg saveManualPointSignIn(String id, DefenceConstant.musterPointCheck musterPointCheck) {
        // the persons (pointPersonnelId) of the checked report rows are signed in now, by the given way
        List<DefenceMusterPointReport> reports = defenceMusterPointReportDao.findByPointPersonnelIdInAndStatus(StrUtil.strToList(id), false);
        // Only unsigned rows are loaded, so a person already signed in keeps the first time and
        // way. The rows are not limited to one muster point, so a person with unsigned rows at
        // several points is signed in at all of them. Each row gets its own new Date.
        reports.forEach(report -> report.setStatus(true).setTime(new Date()).setSignPointName(musterPointCheck.getValue()));
        // The changed rows are saved together in one call.
        defenceMusterPointReportDao.saveAll(reports);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<DefenceMusterPointReportItem> getReportForActivePointByPersonId(String id) {
        throw new UnsupportedOperationException("DefenceMusterPointReportService.getReportForActivePointByPersonId");
    }
}
