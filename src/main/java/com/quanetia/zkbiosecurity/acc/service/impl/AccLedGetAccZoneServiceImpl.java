package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.service.AccZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccZoneItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.led.service.LedGetAccZoneService;
import com.quanetia.zkbiosecurity.led.vo.LedGetAccZoneItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The zones whose numbers of persons inside the LED boards show.
 */
@Service
public class AccLedGetAccZoneServiceImpl implements LedGetAccZoneService {

    @Autowired
    private AccZoneService accZoneService;

    @Autowired
    private AccZonePersonService accZonePersonService;

    @Override
    public List<LedGetAccZoneItem> getItemsByIds(String zoneIds) {
        return ModelUtil.copyListProperties(accZoneService.getItemsByIds(zoneIds), LedGetAccZoneItem.class);
    }

    @Override
    public LedGetAccZoneItem getItemById(String zoneId) {
        AccZoneItem zone = accZoneService.getItemById(zoneId);
        return zone == null ? null : ModelUtil.copyProperties(zone, new LedGetAccZoneItem());
    }

    /**
     * @param enterFlag the board's zoneExpOutside, as the zone screen takes it
     */
    @Override
    public List<SelectItem> getZoneList(String enterFlag) {
        return accZoneService.getZoneList(enterFlag);
    }

    @Override
    public Integer getPersonCountByZoneId(String zoneId) {
        return accZonePersonService.getPersonCountByZoneId(zoneId);
    }

    /**
     * @return the persons of the departments inside the zone (acc counts a department's persons in zones)
     */
    @Override
    public Integer getDeptPersonCountByZoneId(String zoneId, List<String> deptIds) {
        return deptIds.stream().mapToInt(deptId -> accZonePersonService.getDeptPersonCountByZoneId(deptId, List.of(zoneId))).sum();
    }
}
