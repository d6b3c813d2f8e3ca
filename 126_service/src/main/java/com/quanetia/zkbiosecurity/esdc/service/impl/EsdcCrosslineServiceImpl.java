package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineEventDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;

/** An area's count (and every area's) from its cross-line events not yet cleared, and its clearing; the other methods, not reached by a job yet, say so. */
@Service
@Transactional
public class EsdcCrosslineServiceImpl implements EsdcCrosslineService {
    @Autowired
    private EsdcCrosslineAreaService esdcCrosslineAreaService;
    @Autowired
    private EsdcCrosslineEventDao esdcCrosslineEventDao;
    @Override
    public void clearHeadcountNumber() {
        throw new UnsupportedOperationException("EsdcCrosslineService.clearHeadcountNumber");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem calculateByAreaId(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem calculation = new com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem();
        calculation.setAreaId(arg0);
        com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(arg0);
        if (area != null) {
            calculation.setCapacity(java.util.Optional.ofNullable(area.getCapacity()).orElse(0));
            calculation.setCheckCount(java.util.Optional.ofNullable(area.getCheckPersonCount()).orElse(0));
            calculation.setTotalIn(esdcCrosslineEventDao.countNotCleared(area.getName(), EsdcConstants.ESDC_CROSSLINE_IN));
            calculation.setTotalOut(esdcCrosslineEventDao.countNotCleared(area.getName(), EsdcConstants.ESDC_CROSSLINE_OUT));
        }
        return calculation;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem> calculate() {
        // every area's count
        return esdcCrosslineAreaService.getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem()).stream()
            .map(area -> calculateByAreaId(area.getId())).collect(java.util.stream.Collectors.toList());
    }

    @Override
    public boolean clearCrosslineImme(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(arg0);
        return area != null && esdcCrosslineEventDao.clearByAreaName(area.getName()) >= 0;
    }
}
