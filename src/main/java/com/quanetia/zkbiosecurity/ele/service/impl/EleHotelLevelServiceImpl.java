/*
 * Serves the hotel view of the lift levels by handing the work to EleLevelService. The hotel
 * condition is copied into a level condition, and the rows of the returned page are copied back
 * into hotel items, so callers see only hotel types.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.Ele4EleHotelLevelService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.Ele4HotelLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The elevator levels that the hotels' cards take.
 */
@Service
public class EleHotelLevelServiceImpl implements Ele4EleHotelLevelService {

    @Autowired
    private EleLevelService eleLevelService;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, Ele4HotelLevelItem condition, int pageNo, int pageSize) {
        // Only the condition's non-null properties are copied, so fields the caller leaves unset
        // add no filter. The session id goes on unchanged for the level service's own area filter.
        Pager pager = eleLevelService.loadPagerByAuthFilter(sessionId, ModelUtil.copyPropertiesIgnoreNull(condition, new EleLevelItem()), pageNo, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), Ele4HotelLevelItem.class));
        return pager;
    }
}
