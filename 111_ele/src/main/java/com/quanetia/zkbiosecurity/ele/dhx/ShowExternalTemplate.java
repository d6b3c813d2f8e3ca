package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShowExternalTemplate implements ShowGridColumn {
    @Autowired
    EleBuildingService eleBuildingService;

    @Override
    public boolean isShow(Object item) {
        EleBuildingItem eleBuildingItem = (EleBuildingItem)item;
        // Only the row's integration server id decides; ShowInternalTemplate makes the identical
        // service call on the same id.
        return eleBuildingService.isShowTemplate(eleBuildingItem.getIspIntegrationServerId());
    }

}
