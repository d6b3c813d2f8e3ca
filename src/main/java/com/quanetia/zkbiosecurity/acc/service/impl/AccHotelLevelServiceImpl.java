/*
 * Lists access levels for the hotel module. The hotel condition becomes a level condition, the
 * level service applies the session's permission filter, and the page rows are copied into hotel
 * items.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4AccHotelLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4HotelLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access levels that the hotels' cards take.
 */
@Service
public class AccHotelLevelServiceImpl implements Acc4AccHotelLevelService {

    @Autowired
    private AccLevelService accLevelService;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, Acc4HotelLevelItem condition, int pageNo, int pageSize) {
        // Only the non-null fields of the hotel condition are copied, so filters left unset stay
        // unset on the level query.
        Pager pager = accLevelService.loadPagerByAuthFilter(sessionId, ModelUtil.copyPropertiesIgnoreNull(condition, new AccLevelItem()), pageNo, pageSize);
        // The same pager is returned with only its data list swapped, so its paging figures come
        // from the level query.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), Acc4HotelLevelItem.class));
        return pager;
    }
}
