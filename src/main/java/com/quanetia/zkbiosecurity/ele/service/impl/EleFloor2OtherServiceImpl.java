/*
 * Adapts floor lookups and floor commands for callers outside the lift module. Floor records are
 * fetched through the floor service and copied property by property into the outward item type. A
 * floor command is passed to the real-time monitor service, and the result map it returns is
 * turned into a success or failure message.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleFloor2OtherService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorExtEleToOtherItem;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The elevator floors as the other modules (the mobile app) read them; and the floor commands that it sends. */
@Service
public class EleFloor2OtherServiceImpl implements EleFloor2OtherService {

    @Autowired
    private EleFloorService eleFloorService;

    @Autowired
    private EleRTMonitorService eleRTMonitorService;

    @Override
    public EleFloorExtEleToOtherItem getFloorItemById(String floorId) {
        EleFloorItem floor = eleFloorService.getItemById(floorId);
        // A missing floor gives null rather than an empty copy, so callers can test for absence.
        return floor == null ? null : ModelUtil.copyProperties(floor, new EleFloorExtEleToOtherItem());
    }

    @Override
    public List<EleFloorExtEleToOtherItem> getFloorItemsByCondition(EleFloorExtEleToOtherItem condition) {
        // The outward condition is copied onto a floor item so the floor service can build its
        // query from it, and each matching row is copied back into the outward type.
        return ModelUtil.copyListProperties(eleFloorService.getByCondition(ModelUtil.copyProperties(condition, new EleFloorItem())), EleFloorExtEleToOtherItem.class);
    }

    /** the command (openFloor ...) to the floors, as the mobile app calls it: command, open interval, floor ids */
    @Override
    public ZKResultMsg operateFloor(String command, String interval, String floorIds) {
        Map<String, String> result = eleRTMonitorService.operateFloor(command, interval, floorIds);
        // A missing device is checked first and wins over offline devices. The flag is compared
        // with the text true, so an absent key counts as false.
        if ("true".equals(result.get("notExistDev"))) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dev_notExistDev"));
        }
        String offline = result.get("offline");
        // Any non-blank offline value is appended to the translated prompt after a colon and
        // space. A blank or absent value means success.
        return StringUtils.isBlank(offline) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dev_offlinePrompt") + ": " + offline);
    }
}
