package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4HepService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4HepTransactionItem;
import com.quanetia.zkbiosecurity.hep.service.HepDashboardService;
import com.quanetia.zkbiosecurity.hep.vo.HepDashboardItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The health module's figures of the dashboards, as its own dashboard counts them: today's
 * measurements by state, and the persons measured (of a state, where one is given), a page at a
 * time (page counted from 0).
 */
@Service
public class Dashboard4HepServiceImpl implements Dashboard4HepService {

    @Autowired
    private HepDashboardService hepDashboardService;

    @Override
    public Map<String, Object> getHepDashboardData(String timeType) {
        return hepDashboardService.getData(null);
    }

    @Override
    public List<Dashboard4HepTransactionItem> getHepDashboardGridData(String state, String timeType) {
        return hepDashboardService.getByCondition(new HepDashboardItem().setStatus(state)).stream().map(this::item)
            .collect(Collectors.toList());
    }

    @Override
    public List<Dashboard4HepTransactionItem> getHepDashboardGridPageData(String state, String timeType, int pageNo, int pageSize) {
        return getHepDashboardGridData(state, timeType).stream().skip((long) Math.max(pageNo, 0) * pageSize).limit(pageSize)
            .collect(Collectors.toList());
    }

    private Dashboard4HepTransactionItem item(HepDashboardItem measure) {
        return new Dashboard4HepTransactionItem().setId(measure.getId()).setPin(measure.getPin()).setEventTime(measure.getEventTime())
            .setName(measure.getName()).setLastName(measure.getLastName()).setDeptCode(measure.getDeptCode()).setDeptName(measure.getDeptName());
    }
}
