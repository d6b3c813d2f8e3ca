package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.constants.BaseConstants.BaseBioType;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PersService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PersPersonTrendsItem;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons' figures of the dashboards: how many persons hold a card, a photo and each kind of
 * biometric template, the templates per kind, the persons per department and the persons added
 * and left over the last seven days.
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4PersServiceImpl implements Dashboard4PersService {

    @PersistenceContext
    private EntityManager entityManager;

    /** the kinds of template, by the names that the dashboards show */
    private static final Map<String, Short> BIO_TYPES = new LinkedHashMap<>();

    static {
        BIO_TYPES.put("fp", BaseBioType.FP_BIO_TYPE);
        BIO_TYPES.put("face", BaseBioType.FACE_BIO_TYPE);
        BIO_TYPES.put("fv", BaseBioType.VEIN_BIO_TYPE);
        BIO_TYPES.put("palm", BaseBioType.PALM_BIO_TYPE);
        BIO_TYPES.put("visiblePalm", BaseBioType.BIOPALM_BIO_TYPE);
        BIO_TYPES.put("biophoto", BaseBioType.BIOPHOTO_BIO_TYPE);
    }

    /** the persons, and of them those with a card, a photo and each kind of template */
    @Override
    public Map<String, String> getBaseBioData() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("personCount", count("select count(p) from PersPerson p"));
        data.put("cardCount", count("select count(distinct c.personId) from PersCard c"));
        data.put("photoCount", count("select count(p) from PersPerson p where p.photoPath is not null and p.photoPath <> ''"));
        BIO_TYPES.forEach((name, type) -> data.put(name + "Count", String.valueOf(entityManager
            .createQuery("select count(distinct t.personId) from PersBioTemplate t where t.bioType = :type")
            .setParameter("type", type).getSingleResult())));
        return data;
    }

    /** the templates of each kind */
    @Override
    public Map<String, String> getPersBioData() {
        Map<String, String> data = new LinkedHashMap<>();
        BIO_TYPES.forEach((name, type) -> data.put(name + "Count", String.valueOf(entityManager
            .createQuery("select count(t) from PersBioTemplate t where t.bioType = :type")
            .setParameter("type", type).getSingleResult())));
        return data;
    }

    /** the persons added and the persons left on each of the last seven days */
    @Override
    public Dashboard4PersPersonTrendsItem getPersPersonTrends() {
        Map<String, String> added = new LinkedHashMap<>();
        Map<String, String> left = new LinkedHashMap<>();
        for (int i = 6; i >= 0; i--) {
            Date begin = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), i);
            Date end = DateUtil.getDayEndTime(begin);
            String day = DateUtil.dateToString(begin, "yyyy-MM-dd");
            added.put(day, String.valueOf(entityManager
                .createQuery("select count(p) from PersPerson p where p.createTime between :begin and :end")
                .setParameter("begin", begin).setParameter("end", end).getSingleResult()));
            left.put(day, String.valueOf(entityManager
                .createQuery("select count(l) from PersLeavePerson l where l.leaveDate between :begin and :end")
                .setParameter("begin", begin).setParameter("end", end).getSingleResult()));
        }
        Dashboard4PersPersonTrendsItem item = new Dashboard4PersPersonTrendsItem();
        item.setPersonData(added);
        item.setLeavePersonData(left);
        return item;
    }

    /** the persons of each department, by the department's name */
    @Override
    public Map<String, String> getPersStructureData() {
        Map<String, String> data = new LinkedHashMap<>();
        List<Object[]> rows = entityManager.createQuery("select d.name, count(p) from PersPerson p, AuthDepartment d "
            + "where p.deptId = d.id group by d.name order by d.name", Object[].class).getResultList();
        rows.forEach(row -> data.put(String.valueOf(row[0]), String.valueOf(row[1])));
        return data;
    }

    private String count(String query) {
        return String.valueOf(entityManager.createQuery(query).getSingleResult());
    }
}
