package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleFloor2OtherService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorExtEleToOtherItem;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The elevator floors as the other modules (the mobile app) read them; the floor commands are not yet served. */
@Service
public class EleFloor2OtherServiceImpl implements EleFloor2OtherService {

    @Autowired
    private EleFloorService eleFloorService;

    @Override
    public EleFloorExtEleToOtherItem getFloorItemById(String floorId) {
        EleFloorItem floor = eleFloorService.getItemById(floorId);
        return floor == null ? null : ModelUtil.copyProperties(floor, new EleFloorExtEleToOtherItem());
    }

    @Override
    public List<EleFloorExtEleToOtherItem> getFloorItemsByCondition(EleFloorExtEleToOtherItem condition) {
        return ModelUtil.copyListProperties(eleFloorService.getByCondition(ModelUtil.copyProperties(condition, new EleFloorItem())), EleFloorExtEleToOtherItem.class);
    }

    @Override
    public ZKResultMsg operateFloor(String barcono, String machinetype, String callKind) {
        throw new UnsupportedOperationException("EleFloor2OtherService.operateFloor");
    }
}
