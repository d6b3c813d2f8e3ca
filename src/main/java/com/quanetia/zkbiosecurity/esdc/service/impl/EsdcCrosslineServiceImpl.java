/*
 * Counts cross-line events per area through the event dao, using the area's name, which the area
 * service finds from its id. calculate runs calculateByAreaId once for each area.
 * clearCrosslineImme clears events by that same name, so both the counts and the clearing depend
 * on the events' stored area name matching the area's name.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineEventDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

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
    public EsdcCrosslineCalculationItem calculateByAreaId(String areaId) {
        // An unknown area id still returns an item carrying only that id, so calculate yields one
        // entry per area even when a lookup misses.
        EsdcCrosslineCalculationItem calculation = new EsdcCrosslineCalculationItem();
        calculation.setAreaId(areaId);
        EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(areaId);
        if (area != null) {
            // A null capacity or check count becomes 0 instead of staying null.
            calculation.setCapacity(Optional.ofNullable(area.getCapacity()).orElse(0));
            calculation.setCheckCount(Optional.ofNullable(area.getCheckPersonCount()).orElse(0));
            // Ins and outs are two separate counts by area name and direction.
            calculation.setTotalIn(esdcCrosslineEventDao.countNotCleared(area.getName(), EsdcConstants.ESDC_CROSSLINE_IN));
            calculation.setTotalOut(esdcCrosslineEventDao.countNotCleared(area.getName(), EsdcConstants.ESDC_CROSSLINE_OUT));
        }
        return calculation;
    }

    @Override
    public List<EsdcCrosslineCalculationItem> calculate() {
        // every area's count
        return esdcCrosslineAreaService.getByCondition(new EsdcCrosslineAreaItem()).stream()
            .map(area -> calculateByAreaId(area.getId())).collect(Collectors.toList());
    }

    @Override
    public boolean clearCrosslineImme(String areaId) {
        EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(areaId);
        // Returns false only when no area has that id; otherwise the dao's result is compared with
        // zero.
        return area != null && esdcCrosslineEventDao.clearByAreaName(area.getName()) >= 0;
    }
}
