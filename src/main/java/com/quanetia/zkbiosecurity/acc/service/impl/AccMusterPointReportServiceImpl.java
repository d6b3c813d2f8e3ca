/*
 * Builds the sign-in report of a muster point and gives its numbers. generateReportByMusterPoint
 * first reads the point's old signed-in rows and its sign-point passes, then deletes the old
 * report and writes one row per person of the point's departments. A pass is preferred to an
 * earlier sign-in, and a person with neither stays not signed in. signInManually marks one
 * person's row signed in, making the row if needed, and getDataByFilter counts the rows a user's
 * departments allow. The visitor methods give nothing.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccMusterPointDao;
import com.quanetia.zkbiosecurity.acc.dao.AccMusterPointReportDao;
import com.quanetia.zkbiosecurity.acc.model.AccMusterPoint;
import com.quanetia.zkbiosecurity.acc.model.AccMusterPointDept;
import com.quanetia.zkbiosecurity.acc.model.AccMusterPointReport;
import com.quanetia.zkbiosecurity.acc.model.AccMusterPointSignPoint;
import com.quanetia.zkbiosecurity.acc.service.AccMusterPointReportService;
import com.quanetia.zkbiosecurity.acc.service.AccMusterPointService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointReportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The report of a muster point: one row for each person of its departments, signed in (status 1)
 * once he passed one of its sign points after it was activated, or by hand, else not (status 0).
 */
@Service
@Transactional
public class AccMusterPointReportServiceImpl implements AccMusterPointReportService {

    /**
     * Statuses are stored as strings; getDataByFilter counts any value other than "1" as not
     * signed in.
     */
    static final String SIGNED_IN = "1";

    static final String NOT_SIGNED_IN = "0";

    @Autowired
    private AccMusterPointReportDao accMusterPointReportDao;

    @Autowired
    private AccMusterPointDao accMusterPointDao;

    /**
     * Both lazy beans are resolved by Spring on first use.
     */
    @Autowired
    @Lazy
    private AccMusterPointService accMusterPointService;

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    @Lazy
    private AccTransactionService accTransactionService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    /**
     * Makes the point's report anew: its persons, signed in when they passed one of its sign points
     * since it was activated or were signed in before.
     */
    @Override
    public void generateReportByMusterPoint(String id) {
        // An unknown point leaves its old report as it is.
        AccMusterPoint point = accMusterPointDao.findById(id).orElse(null);
        if (point == null) {
            return;
        }
        List<AccMusterPointReport> old = accMusterPointReportDao.findByMusterPointId(id);
        // Read before the delete below, else the earlier sign-ins, by hand or by pass, would be
        // lost; a pin with two signed rows keeps the first.
        Map<String, AccMusterPointReport> signedBefore = old.stream().filter(row -> SIGNED_IN.equals(row.getStatus()))
            .collect(Collectors.toMap(AccMusterPointReport::getPersonPin, Function.identity(), (a, b) -> a));
        Map<String, AccTransactionItem> passes = signPointPasses(point);
        // The flush sends the deletes to the database before any new row of the point is saved.
        accMusterPointReportDao.deleteAll(old);
        accMusterPointReportDao.flush();
        // A point with no departments gets an empty report.
        List<String> deptIds = point.getAccMusterPointDeptList() == null ? new ArrayList<>()
            : point.getAccMusterPointDeptList().stream().map(AccMusterPointDept::getDeptId).collect(Collectors.toList());
        List<PersPersonItem> persons = deptIds.isEmpty() ? new ArrayList<>() : persPersonService.getPersPersonByDeptIds(deptIds);
        for (PersPersonItem person : persons) {
            AccMusterPointReport row = newRow(point, person);
            AccTransactionItem pass = passes.get(person.getPin());
            AccMusterPointReport before = signedBefore.get(person.getPin());
            // A pass since activation comes before an earlier sign-in; persons who left the
            // point's departments get no row, so their earlier sign-ins go with the old report.
            if (pass != null) {
                row.setStatus(SIGNED_IN).setEnterTime(pass.getEventTime()).setSignPointName(pass.getReaderName()).setAreaName(pass.getAreaName());
            } else if (before != null) {
                row.setStatus(SIGNED_IN).setEnterTime(before.getEnterTime()).setSignPointName(before.getSignPointName())
                    .setAreaName(before.getAreaName());
            }
            accMusterPointReportDao.save(row);
        }
    }

    /**
     * @param reportItem its muster point (musterPointId or musterPointIdEq)
     */
    @Override
    public void generateReport(AccMusterPointReportItem reportItem) {
        // musterPointId wins over musterPointIdEq; when both are blank nothing is generated.
        String id = StringUtils.isNotBlank(reportItem.getMusterPointId()) ? reportItem.getMusterPointId() : reportItem.getMusterPointIdEq();
        if (StringUtils.isNotBlank(id)) {
            generateReportByMusterPoint(id);
        }
    }

    @Override
    public List<AccMusterPointReportItem> getItemsByMusterPointId(String id) {
        AccMusterPointReportItem condition = new AccMusterPointReportItem();
        condition.setMusterPointIdEq(id);
        return accMusterPointReportDao.getItemsBySql(AccMusterPointReportItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public void deleteAllData() {
        // Removes the report rows of every muster point in one batch.
        accMusterPointReportDao.deleteAllInBatch();
    }

    @Override
    public <T> List<T> getItemData(Class<T> clazz, BaseItem item, int page, int rows) {
        return accMusterPointReportDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), page, rows);
    }

    /**
     * @return the numbers of the selected muster point's report
     */
    @Override
    public Map<String, Object> getDataByUserId(String userId) {
        // The counts are those of the muster point currently selected in the muster point service.
        return getDataByFilter(userId, accMusterPointService.getSelectedMusterPointId());
    }

    @Override
    public void signInManually(String personId, String musterPointId) {
        AccMusterPoint point = accMusterPointDao.findById(musterPointId).orElse(null);
        // A blank or unknown person, or an unknown point, changes nothing.
        PersPersonItem person = StringUtils.isBlank(personId) ? null : persPersonService.getItemById(personId);
        if (point == null || person == null) {
            return;
        }
        AccMusterPointReport row = accMusterPointReportDao.findFirstByMusterPointIdAndPersonPin(musterPointId, person.getPin());
        // An existing row keeps its sign point and area and gets the status and the time now; a
        // missing row is made from the person's data first.
        accMusterPointReportDao.save((row == null ? newRow(point, person) : row).setStatus(SIGNED_IN).setEnterTime(new Date()));
    }

    /**
     * @param filter the muster point
     * @return the point's name, and how many of the persons of its report (those of the user's
     *         departments) have signed in and have not
     */
    @Override
    public Map<String, Object> getDataByFilter(String userId, String filter) {
        Map<String, Object> data = new HashMap<>();
        // A blank or unknown point gives counts of 0 and no point keys. Example: of 5 rows, 3 with
        // status "1", the result is total 5, signIn 3, notSignIn 2.
        AccMusterPoint point = StringUtils.isBlank(filter) ? null : accMusterPointDao.findById(filter).orElse(null);
        List<AccMusterPointReportItem> rows = new ArrayList<>();
        if (point != null) {
            AccMusterPointReportItem condition = new AccMusterPointReportItem();
            condition.setMusterPointIdEq(point.getId());
            condition.setDeptCodeInByUserId(userId);
            rows = accMusterPointReportDao.getItemsBySql(AccMusterPointReportItem.class, SQLUtil.getSqlByItem(condition));
            data.put("musterPointId", point.getId());
            data.put("musterPointName", point.getName());
            data.put("activated", point.getActivated());
            data.put("activatedTime", point.getActivatedTime());
        }
        long signedIn = rows.stream().filter(row -> SIGNED_IN.equals(row.getStatus())).count();
        data.put("total", rows.size());
        data.put("signIn", signedIn);
        data.put("notSignIn", rows.size() - signedIn);
        return data;
    }

    @Override
    public void sendSampleHtmlMail(String toAddress, String subject, String content) {
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("acc");
        message.setSubject(subject);
        message.setContent(content);
        message.setIsSendMail(true);
        message.setEmail(toAddress);
        baseMessageNotificationService.sendMessage(message);
    }

    /**
     * The visitors come with the visitor module, which is not in this platform: there are none.
     */
    @Override
    public Pager getNoExistVisitor(AccAdvancedSelectVisitorItem filterItem, int page, int pageSize) {
        // An empty pager of the page and size asked for.
        Pager pager = new Pager(page, pageSize);
        pager.setData(new ArrayList<>());
        return pager;
    }

    /**
     * The visitors come with the visitor module, which is not in this platform: none signs in.
     */
    @Override
    public void signInManuallyForVisitor(String visitorId, String musterPointId) {
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The rows are loaded by id and then deleted, so ids with no row are skipped.
        accMusterPointReportDao.deleteAll(accMusterPointReportDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accMusterPointReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }

    /**
     * Each new row starts not signed in, with the person's and the point's names copied in.
     */
    private AccMusterPointReport newRow(AccMusterPoint point, PersPersonItem person) {
        return new AccMusterPointReport().setPersonPin(person.getPin()).setName(person.getName()).setLastName(person.getLastName())
            .setDeptName(person.getDeptName()).setDeptCode(person.getDeptCode()).setMobilePhone(person.getMobilePhone())
            .setMusterPointId(point.getId()).setMusterPointName(point.getName()).setStatus(NOT_SIGNED_IN);
    }

    /**
     * @return each person's first pass of one of the point's sign points since it was activated
     */
    private Map<String, AccTransactionItem> signPointPasses(AccMusterPoint point) {
        List<String> readerIds = point.getAccMusterPointSignPointList() == null ? new ArrayList<>()
            : point.getAccMusterPointSignPointList().stream().map(AccMusterPointSignPoint::getSignPointId).collect(Collectors.toList());
        // A point that is not activated, has no activation time or has no sign points has no
        // passes, so a regenerated report only keeps earlier sign-ins.
        if (!Boolean.TRUE.equals(point.getActivated()) || point.getActivatedTime() == null || readerIds.isEmpty()) {
            return new HashMap<>();
        }
        AccTransactionItem condition = new AccTransactionItem();
        condition.setStartTime(point.getActivatedTime());
        // The sign points are readers, and the transactions are matched by their reader names
        // joined with commas, from the activation time on.
        condition.setInReaderName(accReaderService.getItemsByIdList(readerIds).stream().map(AccReaderItem::getName).collect(Collectors.joining(",")));
        // Passes with a blank pin are dropped; sorting by event time and keeping the first value
        // for each pin gives that person's earliest pass.
        return accTransactionService.getByCondition(condition).stream().filter(pass -> StringUtils.isNotBlank(pass.getPin()))
            .sorted(Comparator.comparing(AccTransactionItem::getEventTime))
            .collect(Collectors.toMap(AccTransactionItem::getPin, Function.identity(), (first, later) -> first));
    }
}
