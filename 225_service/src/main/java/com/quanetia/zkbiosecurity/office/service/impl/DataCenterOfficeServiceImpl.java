package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.OfficeChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterOfficeService;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeConferenItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeWorkBoothItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterWorkOrderItem;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenRoom;
import com.quanetia.zkbiosecurity.office.model.OfficeSharedWorkBooth;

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
 * The data centre's office charts and lists, from the conference rooms and the shared work
 * booths: how many there are and their lists. The applications, usage and work order lists are
 * not written yet and stay empty.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterOfficeServiceImpl implements DataCenterOfficeService {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Map<String, Map> getOfficeChartData(String areaId, Date startTime, Date endTime, String apprType, String appliType) {
        Map<String, Map> charts = new LinkedHashMap<>();
        Map<String, Object> rooms = new LinkedHashMap<>();
        rooms.put("count", entityManager.createQuery("select count(r) from OfficeConferenRoom r").getSingleResult());
        charts.put(OfficeChartItemType.OFFICECOUNT.getValue(), rooms);
        Map<String, Object> booths = new LinkedHashMap<>();
        booths.put("count", entityManager.createQuery("select count(b) from OfficeSharedWorkBooth b").getSingleResult());
        charts.put(OfficeChartItemType.STATIONCOUNT.getValue(), booths);
        return charts;
    }

    @Override
    public List<DataCenterOfficeConferenItem> getOfficeApplicationByCondition(String deviceIds, Date startTime, Date endTime) {
        return new ArrayList<>();
    }

    /** the conference rooms */
    @Override
    public List<DataCenterOfficeConferenItem> getOfficeRoomCount(String areaId) {
        return entityManager.createQuery("select r from OfficeConferenRoom r order by r.name", OfficeConferenRoom.class).getResultList().stream()
            .map(room -> {
                DataCenterOfficeConferenItem item = new DataCenterOfficeConferenItem();
                item.setConferenRoomId(room.getId());
                item.setRoomName(room.getName());
                item.setCapacity(room.getCapacity());
                item.setAreaId(room.getAreaId());
                item.setShareMark(room.getShareMark());
                return item;
            }).collect(Collectors.toList());
    }

    @Override
    public List<DataCenterOfficeWorkBoothItem> getSharedWorkBoothUsageItems(String areaId) {
        return new ArrayList<>();
    }

    /** the shared work booths */
    @Override
    public List<DataCenterOfficeWorkBoothItem> getOfficeSharedWorkBoothItems(String areaId) {
        return entityManager.createQuery("select b from OfficeSharedWorkBooth b order by b.code", OfficeSharedWorkBooth.class).getResultList()
            .stream().map(booth -> {
                DataCenterOfficeWorkBoothItem item = new DataCenterOfficeWorkBoothItem();
                item.setCreateTime(booth.getCreateTime());
                item.setSharedWorkBoothCode(booth.getCode());
                item.setSharedWorkBoothName(booth.getName());
                item.setStatus(booth.getUseStatus());
                return item;
            }).collect(Collectors.toList());
    }

    @Override
    public List<DataCenterOfficeConferenItem> getConferenceApplicationParamsByTime(Date startTime, Date endTime) {
        return new ArrayList<>();
    }

    @Override
    public List<DataCenterOfficeConferenItem> getUnusedOfficeItems(Date startTime, Date endTime) {
        return new ArrayList<>();
    }

    @Override
    public List<DataCenterWorkOrderItem> getSystemWordOrderItems(String areaId, Date startTime, Date endTime, String workOrderStatus, Integer priority) {
        return new ArrayList<>();
    }

    @Override
    public List<DataCenterOfficeWorkBoothItem> getUsedWorkBoothItems(String areaId, Date startTime, Date endTime) {
        return new ArrayList<>();
    }
}
