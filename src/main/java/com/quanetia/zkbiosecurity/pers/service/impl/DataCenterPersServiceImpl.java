/*
 * Builds the data centre's person lists and chart figures with JPQL over the persons and their
 * departments. Each list method hands one of the condition constants to persons, which appends it
 * to the shared PERSON select and orders the rows by pin. getPersChartData counts several of those
 * same lists and adds grouped counts, so a chart's list count and the matching list come from one
 * query. Only the EXPIRING condition has parameters, bound to the current time and thirty days
 * later.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.PersChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterPersService;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterPersonItem;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's person charts and lists, from the persons, their departments, cards and
 * photos, and from access control's levels and persons: those in no level (unauthorised) and its
 * super users. Expiring persons are those whose validity ends within the next 30 days; the black
 * list holds those in a video face library of the black list type.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterPersServiceImpl implements DataCenterPersService {

    /**
     * Base select of every person list. It ends with the department join and a trailing space, so
     * persons can append "and " and a condition. The inner join leaves out persons whose deptId
     * matches no department. The six selected columns are read back by position in persons.
     */
    private static final String PERSON = "select p.id, p.pin, p.name, d.name, p.startTime, p.endTime from PersPerson p, AuthDepartment d "
        + "where p.deptId = d.id ";
    private static final String NO_CARD = "not exists (select c from PersCard c where c.personId = p.id)";
    private static final String NO_PHOTO = "(p.photoPath is null or p.photoPath = '')";
    private static final String EXPIRING = "p.endTime between :now and :end";
    private static final String NO_LEVEL = "not exists (select l from AccLevelPerson l where l.persPersonId = p.id)";
    /**
     * The list type is concatenated into the query text as a literal, so its value must read as
     * valid JPQL inside the subquery.
     */
    private static final String BLACK = "exists (select v from VidPersonnalManage v where v.persId = p.id and v.listType = "
        + DataCenterConstants.BLACKLIST + ")";
    private static final String SUPER = "exists (select a from AccPerson a where a.personId = p.id and a.superAuth > 0)";

    @PersistenceContext
    private EntityManager entityManager;

    /** the persons (all, without a card, without a photo, in the black list, expiring, in no access level, access super users), the persons of each department, position and gender, and those who left by the type of their leaving */
    @Override
    public Map<String, Map> getPersChartData(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        // Charts keyed by chart type, each a map from label to count; LinkedHashMap keeps the
        // insertion order for the caller.
        Map<String, Map> charts = new LinkedHashMap<>();
        Map<String, Object> stats = new LinkedHashMap<>();
        // The total counts every person, while the list counts below see only persons joined to a
        // department, so they are measured against a different base.
        stats.put("personCount", entityManager.createQuery("select count(p) from PersPerson p").getSingleResult());
        stats.put(PersChartItemType.PERSWITHOUTCARDS.getValue(), persons(NO_CARD).size());
        stats.put(PersChartItemType.PERSWITHOUTPHOTOS.getValue(), persons(NO_PHOTO).size());
        stats.put(PersChartItemType.BLACKLIST.getValue(), persons(BLACK).size());
        // The expiring count is the size of the list getDataCenterPerson returns, so figure and
        // list agree.
        stats.put(PersChartItemType.EXPIRINGPERSONNEL.getValue(), getDataCenterPerson(areaId, startTime, endTime, deptId, keyWord).size());
        charts.put(PersChartItemType.PERSSTATS.getValue(), stats);
        Map<String, Object> depts = new LinkedHashMap<>();
        List<Object[]> rows = entityManager.createQuery("select d.name, count(p) from PersPerson p, AuthDepartment d where p.deptId = d.id "
            + "group by d.name order by d.name", Object[].class).getResultList();
        rows.forEach(row -> depts.put(String.valueOf(row[0]), row[1]));
        charts.put(PersChartItemType.DEPTANDEMPSTATS.getValue(), depts);
        // stats is already stored in charts, so these two entries, put after the department chart,
        // still appear in the PERSSTATS chart, after the expiring count.
        stats.put(PersChartItemType.UNAUTHORIZEDEMP.getValue(), unAuthorizedEmps(areaId, startTime, endTime, deptId, keyWord).size());
        stats.put(PersChartItemType.SUPERUSERLIST.getValue(), superusersList(areaId, startTime, endTime, deptId, keyWord).size());
        // the persons by position and by gender, those who left by the type of their leaving
        charts.put(PersChartItemType.POSITIONSTATS.getValue(), grouped("select p.persPosition.name, count(p) from PersPerson p "
            + "group by p.persPosition.name order by count(p) desc"));
        // A null gender groups under the key "null", since grouped turns each key into text with
        // String.valueOf.
        charts.put(PersChartItemType.AGEANDSEXPERCENTAGE.getValue(), grouped("select p.gender, count(p) from PersPerson p group by p.gender order by p.gender"));
        charts.put(PersChartItemType.RESIGNATIONTYPE.getValue(), grouped("select l.leaveType, count(l) from PersLeavePerson l "
            + "group by l.leaveType order by l.leaveType"));
        return charts;
    }

    /**
     * Runs a two-column query and maps the first column, as text, to the second; rows whose keys
     * give the same text overwrite earlier ones, keeping the last.
     */
    private Map<String, Object> grouped(String query) {
        Map<String, Object> data = new LinkedHashMap<>();
        entityManager.createQuery(query, Object[].class).getResultList().forEach(row -> data.put(String.valueOf(row[0]), row[1]));
        return data;
    }

    @Override
    public List<DataCenterPersonItem> getDataCenterPerson(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        return persons(EXPIRING);
    }

    @Override
    public List<DataCenterPersonItem> getPersWithoutPhotos(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        return persons(NO_PHOTO);
    }

    @Override
    public List<DataCenterPersonItem> getPersWithoutCards(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        return persons(NO_CARD);
    }

    @Override
    public List<DataCenterPersonItem> unAuthorizedEmps(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        return persons(NO_LEVEL);
    }

    @Override
    public List<DataCenterPersonItem> superusersList(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        return persons(SUPER);
    }

    @Override
    public List<DataCenterPersonItem> getblacks(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        return persons(BLACK);
    }

    private List<DataCenterPersonItem> persons(String condition) {
        // The condition follows "and", so it narrows the department join of PERSON rather than
        // replacing it.
        javax.persistence.Query query = entityManager.createQuery(PERSON + "and " + condition + " order by p.pin");
        // Only EXPIRING declares named parameters; binding them on another query would throw
        // IllegalArgumentException. Run at 10:00, the window ends at 10:00 thirty days later, and
        // since between is inclusive an endTime of exactly that moment is listed.
        if (condition.equals(EXPIRING)) {
            Date now = new Date();
            query.setParameter("now", now).setParameter("end", DateUtils.addDays(now, 30));
        }
        List<Object[]> rows = query.getResultList();
        // Each row is mapped by position: id, pin, name, department name, start time, end time,
        // matching the order of PERSON's select.
        return rows.stream().map(row -> new DataCenterPersonItem().setPersonId((String) row[0]).setPersonPin((String) row[1])
            .setPersonName((String) row[2]).setPersonDeptName((String) row[3]).setStartTime((Date) row[4]).setEndTime((Date) row[5]))
            .collect(Collectors.toList());
    }
}
