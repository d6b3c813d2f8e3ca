package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.VidChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterVidService;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's video charts: the video devices of each area and of each device type. The
 * patrol and alert charts are what the video servers answer and are not written yet.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterVidServiceImpl implements DataCenterVidService {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Map<String, Map> getVidChartData(String areaIds, Date startTime, Date endTime, String personId, String historyOrRealTime) {
        Map<String, Map> charts = new LinkedHashMap<>();
        charts.put(VidChartItemType.VIDAREADEVICECOUNT.getValue(), grouped("select a.name, count(d) from VidDevice d, AuthArea a "
            + "where d.areaId = a.id group by a.name order by a.name"));
        charts.put(VidChartItemType.CAMERATYPE.getValue(), grouped("select d.deviceType, count(d) from VidDevice d "
            + "group by d.deviceType order by d.deviceType"));
        return charts;
    }

    private Map<String, Object> grouped(String query) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object[]> rows = entityManager.createQuery(query, Object[].class).getResultList();
        rows.forEach(row -> data.put(String.valueOf(row[0]), row[1]));
        return data;
    }
}
