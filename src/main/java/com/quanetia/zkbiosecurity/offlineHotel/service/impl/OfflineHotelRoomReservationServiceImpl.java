/*
 * Read-only service for room reservation listings. Each page comes from the query
 * SQLUtil.getSqlByItem builds from the condition, run through the room DAO, and deletion is
 * refused. Every public method runs in a Spring transaction from the class-level @Transactional.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelRoomReservationServiceImpl implements OfflineHotelRoomReservationService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Always throws, for any ids, so reservations cannot be removed through this service.
        throw new UnsupportedOperationException("OfflineHotelRoomReservationService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets the row type of the returned page.
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
