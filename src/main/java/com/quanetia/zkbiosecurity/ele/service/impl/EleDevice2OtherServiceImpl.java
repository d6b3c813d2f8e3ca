/*
 * Lists a building's lift devices for other modules by querying the device service with only the
 * building id set, then copying each device into the outward item type.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.ele.service.EleDevice2OtherService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceToOtherItem;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The elevator devices as the other modules (the mobile app) read them. */
@Service
public class EleDevice2OtherServiceImpl implements EleDevice2OtherService {

    @Autowired
    private EleDeviceService eleDeviceService;

    @Override
    public List<EleDeviceToOtherItem> getDeviceListByBuildingId(String buildingId) {
        EleDeviceItem condition = new EleDeviceItem();
        // The building id is the only field set on the condition, so no area or auth filter is
        // applied here.
        condition.setBuildingId(buildingId);
        return ModelUtil.copyListProperties(eleDeviceService.getByCondition(condition), EleDeviceToOtherItem.class);
    }
}
