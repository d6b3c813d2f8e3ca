/*
 * Keeps muster points, the departments assigned to each and the readers that sign persons in at
 * them, and starts or stops a muster. Saving or activating a point ends in autoSendReport. That
 * method re-reads the stored point and mails the report rows not yet signed in, but only when the
 * point is activated, sends reports and names recipients. Activation stores the flag and time
 * before the report is generated and mailed, because autoSendReport checks the stored flag. Reads
 * run SQL that SQLUtil builds from an item's fields, and fill then adds each point's sign points
 * with the names the reader service gives them.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccMusterPointDao;
import com.quanetia.zkbiosecurity.acc.dao.AccMusterPointDeptDao;
import com.quanetia.zkbiosecurity.acc.dao.AccMusterPointSignPointDao;
import com.quanetia.zkbiosecurity.acc.model.AccMusterPoint;
import com.quanetia.zkbiosecurity.acc.model.AccMusterPointDept;
import com.quanetia.zkbiosecurity.acc.model.AccMusterPointSignPoint;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccMusterPointService;
import com.quanetia.zkbiosecurity.acc.service.AccMusterPointReportService;
import com.quanetia.zkbiosecurity.acc.service.AccMusterPointService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointReportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSignPointItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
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
 * Muster points: where the persons of their departments gather when one is activated; the readers
 * at the point (its sign points) sign them in. The point's report lists who signed in.
 */
@Service
@Transactional
public class AccMusterPointServiceImpl implements AccMusterPointService, Acc4AccMusterPointService {

    /** The kind of the sign points: readers. */
    static final String SIGN_POINT_READER = "AccReader";

    @Autowired
    private AccMusterPointDao accMusterPointDao;

    @Autowired
    private AccMusterPointDeptDao accMusterPointDeptDao;

    @Autowired
    private AccMusterPointSignPointDao accMusterPointSignPointDao;

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    @Lazy
    private AccMusterPointReportService accMusterPointReportService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * The notices chosen (mail, SMS, WhatsApp) are kept as one flag each in the notification type;
     * the readers chosen become the sign points.
     */
    @Override
    public AccMusterPointItem saveItem(AccMusterPointItem item) {
        // A blank id, or one with no stored point, leads to a new point that starts deactivated;
        // an existing point keeps its activation state and time.
        AccMusterPoint point = StringUtils.isBlank(item.getId()) ? null : accMusterPointDao.findById(item.getId()).orElse(null);
        if (point == null) {
            point = new AccMusterPoint().setActivated(false);
        }
        // The type is three characters, mail then SMS then WhatsApp, each "1" or "0" by flag:
        // sendEmail "1", sendSMS null and sendWhatsapp "true" give "101".
        point.setName(item.getName()).setRemark(item.getRemark()).setMessageNotification(item.getMessageNotification())
            .setMessageNotificationType(flag(item.getSendEmail()) + flag(item.getSendSMS()) + flag(item.getSendWhatsapp()))
            .setSendReport(item.getSendReport()).setIntervalTime(item.getIntervalTime()).setEmailRecipients(item.getEmailRecipients())
            .setStatisticsVisitors(item.getStatisticsVisitors());
        // Saved before the sign points, so those records refer to a stored point and a new point's
        // id can be read back.
        accMusterPointDao.save(point);
        // A null list keeps the current sign points. Any other value replaces all of them, and
        // each listed reader becomes one sign point of kind AccReader.
        if (item.getSignPointIds() != null) {
            accMusterPointSignPointDao.deleteAll(accMusterPointSignPointDao.findByAccMusterPoint_Id(point.getId()));
            for (String readerId : StrUtil.strToList(item.getSignPointIds())) {
                accMusterPointSignPointDao.save(new AccMusterPointSignPoint().setAccMusterPoint(point).setSignPointId(readerId)
                    .setSignPointType(SIGN_POINT_READER));
            }
        }
        // The id is set on the item so that autoSendReport and the caller can find a newly created
        // point.
        item.setId(point.getId());
        autoSendReport(item);
        return item;
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, AccMusterPointItem accMusterPoint, int page, int rows) {
        return getItemsByPage(accMusterPoint, page, rows);
    }

    @Override
    public AccMusterPointItem getItemById(String id) {
        // A blank id yields null without a query. Otherwise the point is read through
        // getByCondition, so the result comes with its sign points filled.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccMusterPointItem condition = new AccMusterPointItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * The points are activated (from now) and their reports made anew.
     */
    @Override
    public void activateMusterPoint(String id) {
        // The id may list several points, comma-separated; ids with no stored point are skipped.
        for (AccMusterPoint point : accMusterPointDao.findAllById(StrUtil.strToList(id))) {
            accMusterPointDao.save(point.setActivated(true).setActivatedTime(new Date()));
            // Generated after the save, so the report is built for the point as activated; the
            // point is then re-read as an item for mailing.
            accMusterPointReportService.generateReportByMusterPoint(point.getId());
            autoSendReport(getItemById(point.getId()));
        }
    }

    /**
     * An activated point that sends its report mails the persons who have not signed in yet to the
     * recipients it names.
     */
    @Override
    public void autoSendReport(AccMusterPointItem officialCardItem) {
        // A null item, a blank id or an id with no stored point ends the call. The flags are read
        // from the stored point, not from the item passed in.
        AccMusterPoint point = officialCardItem == null || StringUtils.isBlank(officialCardItem.getId()) ? null
            : accMusterPointDao.findById(officialCardItem.getId()).orElse(null);
        if (point == null || !Boolean.TRUE.equals(point.getActivated()) || !Boolean.TRUE.equals(point.getSendReport())
            || StringUtils.isBlank(point.getEmailRecipients())) {
            return;
        }
        List<AccMusterPointReportItem> rows = accMusterPointReportService.getItemsByMusterPointId(point.getId());
        // Each row not in SIGNED_IN state becomes "pin name dept", with a null name or department
        // giving an empty part, and rows are joined by HTML line breaks. For example, 1002 Bob
        // with no department reads "1002 Bob ". When everyone has signed in, the mail still goes,
        // with empty text.
        String missing = rows.stream().filter(row -> !AccMusterPointReportServiceImpl.SIGNED_IN.equals(row.getStatus()))
            .map(row -> row.getPin() + " " + StringUtils.defaultString(row.getName()) + " " + StringUtils.defaultString(row.getDeptName()))
            .collect(Collectors.joining("<br/>"));
        accMusterPointReportService.sendSampleHtmlMail(point.getEmailRecipients(), point.getName(), missing);
    }

    @Override
    public void cancelMusterPoint(String name) {
        // The parameter holds comma-separated point ids. Each point is deactivated and its
        // activation time cleared; this method does not touch the report.
        for (AccMusterPoint point : accMusterPointDao.findAllById(StrUtil.strToList(name))) {
            accMusterPointDao.save(point.setActivated(false).setActivatedTime(null));
        }
    }

    @Override
    public AccMusterPointItem getItemByName(String name) {
        // A name with no point gives null; otherwise the point is read again by id to get its
        // filled item.
        AccMusterPoint point = accMusterPointDao.findByName(name);
        return point == null ? null : getItemById(point.getId());
    }

    /**
     * @param sessionId only the departments of its user
     */
    @Override
    public Pager getAccMusterPointDeptItems(AccMusterPointDeptItem departmentItem, String sessionId, int page, int rows) {
        // The session's user id is set on the condition item, so the SQL that SQLUtil builds from
        // its fields can limit the departments to that user.
        departmentItem.setUserId(AccAdvancedPersonServiceImpl.filterUserId(authSessionServcie, sessionId));
        return accMusterPointDao.getItemsBySql(AccMusterPointDeptItem.class, SQLUtil.getSqlByItem(departmentItem), page, rows);
    }

    @Override
    public Pager getNoExistDept(String sessionId, AccMusterPointSelectDeptItem actMaster, int page, int rows) {
        // Applies the same session filter as for the point's departments, here to the departments
        // offered for choosing.
        actMaster.setUserId(AccAdvancedPersonServiceImpl.filterUserId(authSessionServcie, sessionId));
        return accMusterPointDao.getItemsBySql(AccMusterPointSelectDeptItem.class, SQLUtil.getSqlByItem(actMaster), page, rows);
    }

    @Override
    public void addDept(String id, String deptIds) {
        // An unknown point adds nothing.
        AccMusterPoint point = accMusterPointDao.findById(id).orElse(null);
        if (point == null) {
            return;
        }
        Set<String> present = accMusterPointDeptDao.findByAccMusterPoint_Id(id).stream().map(AccMusterPointDept::getDeptId)
            .collect(Collectors.toSet());
        // Duplicates in the list and departments the point already has are skipped: with d1
        // present, "d1,d2,d2" saves d2 once.
        StrUtil.strToList(deptIds).stream().distinct().filter(deptId -> !present.contains(deptId))
            .forEach(deptId -> accMusterPointDeptDao.save(new AccMusterPointDept(point, deptId)));
    }

    /**
     * @param ids the point's department records
     */
    @Override
    public void delDept(String id, String ids) {
        // Removes department records by their own ids from the comma-separated list; ids with no
        // record are skipped.
        accMusterPointDeptDao.deleteAll(accMusterPointDeptDao.findAllById(StrUtil.strToList(ids)));
    }

    /**
     * @param sessionId only the readers of its user's areas
     */
    @Override
    public Pager getNotExistReader(String sessionId, AccMusterPointSelectReaderItem actMaster, int page, int rows) {
        actMaster.setUserId(AccAdvancedPersonServiceImpl.filterUserId(authSessionServcie, sessionId));
        return accMusterPointDao.getItemsBySql(AccMusterPointSelectReaderItem.class, SQLUtil.getSqlByItem(actMaster), page, rows);
    }

    @Override
    public String getExitReaderIds(String id) {
        // A blank id gives an empty string. Otherwise the reader ids of the point's sign points
        // are joined by commas in the order the DAO returns them.
        return StringUtils.isBlank(id) ? ""
            : accMusterPointSignPointDao.findByAccMusterPoint_Id(id).stream().map(AccMusterPointSignPoint::getSignPointId)
                .collect(Collectors.joining(","));
    }

    @Override
    public List<SelectItem> getActivatedPointList() {
        return toSelectItems(accMusterPointDao.findByActivated(true));
    }

    /**
     * @param ids sign points (readers) that no longer exist
     */
    @Override
    public void delBySignPointIds(String ids) {
        // Deletes each sign point whose reader is in the list, whatever point it belongs to; the
        // points themselves remain.
        accMusterPointSignPointDao.deleteAll(accMusterPointSignPointDao.findBySignPointIdIn(StrUtil.strToList(ids)));
    }

    @Override
    public boolean isExistActivatedMusterPoint(List<String> deptIds) {
        // Null or empty gives false without a query; otherwise true when any department record of
        // those departments belongs to an activated point.
        return deptIds != null && !deptIds.isEmpty()
            && accMusterPointDeptDao.findByDeptIdIn(deptIds).stream().anyMatch(dept -> Boolean.TRUE.equals(dept.getAccMusterPoint().getActivated()));
    }

    @Override
    public List<AccMusterPointItem> getAllItems() {
        return getByCondition(new AccMusterPointItem());
    }

    @Override
    public List<SelectItem> getAllMusterPointList() {
        return toSelectItems(accMusterPointDao.findAll());
    }

    /**
     * @return the point activated last, else the first point
     */
    @Override
    public String getSelectedMusterPointId() {
        // Activated points with no activation time are passed over. With none left, the first
        // point of getAllItems is used, or null when there are no points. For example, points
        // activated at 9:00 and 9:30 give the 9:30 one.
        return accMusterPointDao.findByActivated(true).stream().filter(point -> point.getActivatedTime() != null)
            .max(Comparator.comparing(AccMusterPoint::getActivatedTime)).map(AccMusterPoint::getId)
            .orElseGet(() -> getAllItems().stream().findFirst().map(AccMusterPointItem::getId).orElse(null));
    }

    @Override
    public List<AccMusterPointItem> getItemByActivatedAndSendReport(boolean isActivated, boolean sendReport) {
        // Each point is re-read by id, so every item carries its sign points, at the cost of one
        // lookup per point.
        return accMusterPointDao.findByActivatedAndSendReport(isActivated, sendReport).stream().map(point -> getItemById(point.getId()))
            .collect(Collectors.toList());
    }

    /**
     * The points go with their departments and sign points.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // For each point, its department and sign point records are deleted before the point
        // itself. Unknown ids are skipped, and the result is true in every case.
        for (AccMusterPoint point : accMusterPointDao.findAllById(StrUtil.strToList(ids))) {
            accMusterPointDeptDao.deleteAll(accMusterPointDeptDao.findByAccMusterPoint_Id(point.getId()));
            accMusterPointSignPointDao.deleteAll(accMusterPointSignPointDao.findByAccMusterPoint_Id(point.getId()));
            accMusterPointDao.delete(point);
        }
        return true;
    }

    /**
     * The points of the page, each with the names of its sign points.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = accMusterPointDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // The rows are of the condition's class, and fill casts each one to AccMusterPointItem, so
        // only such conditions are filled.
        if (condition instanceof AccMusterPointItem) {
            fill(pager.getData());
        }
        return pager;
    }

    @Override
    public void delAccMusterPointByReaderIds(String readerIds) {
        // Same as delBySignPointIds: only the sign points of those readers go.
        delBySignPointIds(readerIds);
    }

    private List<AccMusterPointItem> getByCondition(AccMusterPointItem condition) {
        List<AccMusterPointItem> items = accMusterPointDao.getItemsBySql(AccMusterPointItem.class, SQLUtil.getSqlByItem(condition));
        fill(items);
        return items;
    }

    /**
     * Fills the sign points of the points, with their readers' names.
     */
    private void fill(Collection<?> rows) {
        for (Object row : rows) {
            AccMusterPointItem item = (AccMusterPointItem) row;
            // Each point costs one sign point query and, when it has any, one reader query.
            List<AccMusterPointSignPoint> signPoints = accMusterPointSignPointDao.findByAccMusterPoint_Id(item.getId());
            List<String> readerIds = signPoints.stream().map(AccMusterPointSignPoint::getSignPointId).collect(Collectors.toList());
            // Maps reader id to reader name; a sign point whose reader the service does not return
            // gets a null name.
            Map<String, String> names = readerIds.isEmpty() ? new HashMap<>()
                : accReaderService.getItemsByIdList(readerIds).stream().collect(Collectors.toMap(AccReaderItem::getId, AccReaderItem::getName));
            List<AccMusterPointSignPointItem> signPointItems = new ArrayList<>();
            for (AccMusterPointSignPoint signPoint : signPoints) {
                signPointItems.add(new AccMusterPointSignPointItem().setId(signPoint.getId()).setAccMusterPointId(item.getId())
                    .setSignPointId(signPoint.getSignPointId()).setSignPointType(signPoint.getSignPointType())
                    .setSignPointName(names.get(signPoint.getSignPointId())));
            }
            item.setMusterPointSignPointItemList(signPointItems);
            // Ids and names are joined in the same sign point order, so the n-th name belongs to
            // the n-th id.
            item.setSignPointIds(String.join(",", readerIds));
            item.setSignPointName(signPointItems.stream().map(AccMusterPointSignPointItem::getSignPointName).collect(Collectors.joining(",")));
        }
    }

    private static List<SelectItem> toSelectItems(List<AccMusterPoint> points) {
        // Each point becomes one SelectItem built from its name and id, in the order of the list
        // given.
        return points.stream().map(point -> new SelectItem(point.getName(), point.getId())).collect(Collectors.toList());
    }

    private static String flag(String chosen) {
        // Blank, "0" or any case of "false" gives "0"; every other value, such as "1", "true" or
        // "yes", gives "1".
        return StringUtils.isNotBlank(chosen) && !"0".equals(chosen) && !"false".equalsIgnoreCase(chosen) ? "1" : "0";
    }
}
