/*
 * Spring transactional service whose paged listing runs SQL built from a condition item, while
 * deletion by ids is refused with UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelAccTransactionServiceImpl implements HotelAccTransactionService {

    @Autowired
    private HotelRoomDao hotelRoomDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("HotelAccTransactionService.deleteByIds");
    }

    /**
     * SQLUtil turns the condition's fields into the query and rows come back as the condition's
     * own runtime class, so any BaseItem subtype can be listed; the room DAO runs it. A null
     * condition fails with NullPointerException at getClass().
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
