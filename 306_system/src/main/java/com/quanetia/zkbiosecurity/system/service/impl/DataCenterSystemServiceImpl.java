package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.auth.model.AuthArea;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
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

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's system charts and lists: the areas, roles and users, and the areas with the
 * users who manage them. The mail, message and platform charts are not written yet.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterSystemServiceImpl implements DataCenterSystemService {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Map<String, Map> getSystemChartData(String areaId, Date startTime, Date endTime, String deptId, String keyWord) {
        Map<String, Map> charts = new LinkedHashMap<>();
        charts.put(SystemChartItemType.AREASTATS.getValue(), count("select count(a) from AuthArea a"));
        charts.put(SystemChartItemType.ROLESTATS.getValue(), count("select count(r) from AuthRole r"));
        charts.put(SystemChartItemType.USERSTATS.getValue(), count("select count(u) from AuthUser u"));
        return charts;
    }

    private Map<String, Object> count(String query) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", entityManager.createQuery(query).getSingleResult());
        return data;
    }

    /** each area with the names of the users who manage it */
    @Override
    public List<DataCenterAreaStatsItem> getSystemChartAreaStatsData(String areaId) {
        return entityManager.createQuery("select a from AuthArea a order by a.name", AuthArea.class).getResultList().stream()
            .map(area -> new DataCenterAreaStatsItem().setName(area.getName()).setAuthAreaManagerNames(
                area.getAuthUsers().stream().map(AuthUser::getUsername).sorted().collect(Collectors.joining(","))))
            .collect(Collectors.toList());
    }

    @Override
    public List<DataCenterTop5MailingSubjectsItem> getSystemTop5MailingSubjectsData(Date startTime, Date endTime) {
        return new ArrayList<>();
    }
}
