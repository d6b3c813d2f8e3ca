/*
 * Lists the lift buildings that lie in the areas the session may see. The session's area ids, from
 * the auth area service, form the building condition. The buildings that match are then copied by
 * property name into mobile building items.
 */
package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileElebuildingService;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleBuildingItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The lift buildings of the session's areas. */
@Service
public class IspMobileElebuildingServiceImpl implements IspMobileElebuildingService {

    @Autowired
    private EleBuildingService eleBuildingService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public List<IspMobileEleBuildingItem> getListByAuthFilter(String sessionId) {
        EleBuildingItem condition = new EleBuildingItem();
        // No other filter is set, so every building within those areas is returned.
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sessionId));
        return ModelUtil.copyListProperties(eleBuildingService.getByCondition(condition), IspMobileEleBuildingItem.class);
    }
}
