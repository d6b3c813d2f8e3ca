/*
 * Builds the data centre's system figures with JPQL through the entity manager, in a read-only
 * transaction. getSystemChartData fills one map keyed by chart type, in insertion order, with
 * either a single count or a value-to-count map from grouped. The top-five list reuses grouped and
 * turns its ordered map into ranked items. Of the chart arguments, only startTime and endTime
 * enter the queries, and the area list reads every area with its users.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.auth.model.AuthArea;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.SystemChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterSystemService;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAreaStatsItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterTop5MailingSubjectsItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's system charts and lists: the areas, roles and users, and the areas with the
 * users who manage them, the mails (by result, the five subjects sent most) and the system messages
 * (read or not, by event type, kind and module) of the period. The platform chart is not written.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterSystemServiceImpl implements DataCenterSystemService {

    /**
     * Both are from-clauses with alias m and the time parameters begin and end, to which grouped
     * prepends its select and appends its grouping.
     */
    private static final String MAILS = "from BaseMail m where m.commitTime between :begin and :end";
    private static final String MESSAGES = "from SystemMessage m where m.sendTime between :begin and :end";

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Map<String, Map> getSystemChartData(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        Map<String, Map> charts = new LinkedHashMap<>();
        // The three totals take no period; each is a map with the single key count.
        charts.put(SystemChartItemType.AREASTATS.getValue(), count("select count(a) from AuthArea a"));
        charts.put(SystemChartItemType.ROLESTATS.getValue(), count("select count(r) from AuthRole r"));
        charts.put(SystemChartItemType.USERSTATS.getValue(), count("select count(u) from AuthUser u"));
        // A max of 0 returns every group; TOP5 keeps only the first rows of the descending order.
        charts.put(SystemChartItemType.MAILDELIVERYSTATUS.getValue(), grouped(MAILS, "m.ret", startTime, endTime, 0));
        charts.put(SystemChartItemType.TOP5MAILINGSUBJECTS.getValue(), grouped(MAILS, "m.subject", startTime, endTime, DataCenterConstants.TOP5));
        charts.put(SystemChartItemType.MESSAGESTATUS.getValue(), grouped(MESSAGES, "m.readStatus", startTime, endTime, 0));
        charts.put(SystemChartItemType.PERCENTAGEOFEVENTTYPE_LEFT.getValue(), grouped(MESSAGES, "m.eventType", startTime, endTime, 0));
        charts.put(SystemChartItemType.PERCENTAGEOFEVENTTYPE_RIGHT.getValue(), grouped(MESSAGES, "m.msgType", startTime, endTime, 0));
        charts.put(SystemChartItemType.MESSAGESOFEACHMODULE.getValue(), grouped(MESSAGES, "m.moduleName", startTime, endTime, 0));
        return charts;
    }

    /** how many mails (by the time they were committed) or system messages (by their send time) of the period have each value of the field, most first */
    private Map<String, Object> grouped(String from, String field, Date startTime, Date endTime, int max) {
        // field is always a fixed path from this class, pasted into select, group by and order by.
        // A null start means the epoch and a null end means now, so grouped(MAILS, "m.ret", null,
        // null, 0) counts every mail up to the present.
        TypedQuery<Object[]> query = entityManager.createQuery("select " + field + ", count(m) " + from + " group by " + field
            + " order by count(m) desc", Object[].class).setParameter("begin", startTime == null ? new Date(0) : startTime)
            .setParameter("end", endTime == null ? new Date() : endTime);
        Map<String, Object> data = new LinkedHashMap<>();
        (max > 0 ? query.setMaxResults(max) : query).getResultList().forEach(row -> data.put(String.valueOf(row[0]), row[1]));
        return data;
    }

    private Map<String, Object> count(String query) {
        Map<String, Object> data = new LinkedHashMap<>();
        // The query is untyped, and the count is stored as the object JPA returns.
        data.put("count", entityManager.createQuery(query).getSingleResult());
        return data;
    }

    /** each area with the names of the users who manage it */
    @Override
    public List<DataCenterAreaStatsItem> getSystemChartAreaStatsData(String areaId) {
        // Areas come sorted by name, each with its users' usernames sorted and joined by commas;
        // an area with no users gets an empty string.
        return entityManager.createQuery("select a from AuthArea a order by a.name", AuthArea.class).getResultList().stream()
            .map(area -> new DataCenterAreaStatsItem().setName(area.getName()).setAuthAreaManagerNames(
                area.getAuthUsers().stream().map(AuthUser::getUsername).sorted().collect(Collectors.joining(","))))
            .collect(Collectors.toList());
    }

    @Override
    public List<DataCenterTop5MailingSubjectsItem> getSystemTop5MailingSubjectsData(Date startTime, Date endTime) {
        List<DataCenterTop5MailingSubjectsItem> items = new ArrayList<>();
        // The ranking is the list size before the add, plus one, so the map's descending order
        // yields 1, 2, 3 and so on; counts are stored as text.
        grouped(MAILS, "m.subject", startTime, endTime, DataCenterConstants.TOP5).forEach((subject, count) -> items.add(
            new DataCenterTop5MailingSubjectsItem().setRanking(String.valueOf(items.size() + 1)).setSubject(subject).setSendNumbers(String.valueOf(count))));
        return items;
    }
}
