/*
 * Lists the floors of one lift building that lie in the areas the session may see. The session's
 * area ids, from the auth area service, and the building id go into a single floor condition. The
 * floors that match are then copied by property name into mobile floor items.
 */
package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileEleFloorService;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleFloorItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The floors of a lift building within the session's areas. */
@Service
public class IspMobileEleFloorServiceImpl implements IspMobileEleFloorService {

    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public List<IspMobileEleFloorItem> getListByAuthFilter(String buildingId, String sessionId) {
        EleFloorItem condition = new EleFloorItem();
        condition.setBuildingId(buildingId);
        // The area ids are read per call from the session, so the same building can show different
        // floors to different sessions.
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sessionId));
        return ModelUtil.copyListProperties(eleFloorService.getByCondition(condition), IspMobileEleFloorItem.class);
    }
}
