package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelReservationServiceImpl implements OfflineHotelReservationService {

    @Autowired
    private OfflineHotelGuestDao offlineHotelGuestDao;
    @Autowired
    private OfflineHotelReservationDao offlineHotelReservationDao;

    @Override
    public ZKResultMsg getHotelGuestByRoomId(String roomId, String createDate, String updateDate) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.getHotelGuestByRoomId");
    }

    @Override
    public void checkRoomCheckIn(OfflineHotelReservationItem item, List<String> roomIds) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.checkRoomCheckIn");
    }

    @Override
    public OfflineHotelReservationItem saveItem(OfflineHotelReservationItem item) {
        OfflineHotelReservation model = StringUtils.isBlank(item.getId()) ? new OfflineHotelReservation() : offlineHotelReservationDao.findById(item.getId()).orElseGet(OfflineHotelReservation::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        if (StringUtils.isNotBlank(item.getGuestId())) {
            model.setOfflineHotelGuest(offlineHotelGuestDao.findById(item.getGuestId()).orElse(null));
        }
        offlineHotelReservationDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void delete(String id) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.delete");
    }

    @Override
    public List<OfflineHotelReservationItem> getByCondition(OfflineHotelReservationItem item) {
        return offlineHotelReservationDao.getItemsBySql(OfflineHotelReservationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelReservationItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelReservationItem condition = new OfflineHotelReservationItem();
        condition.setId(id);
        return offlineHotelReservationDao.getItemsBySql(OfflineHotelReservationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, Object> queryByDialCodeAndMobile(String condition, String countryCode) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.queryByDialCodeAndMobile");
    }

    @Override
    public List<OfflineHotelRoomItem> getHotelRoomItemListById(String id) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.getHotelRoomItemListById");
    }

    @Override
    public OfflineHotelReservationItem getHotelReservationByMobile(String mobile) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.getHotelReservationByMobile");
    }

    @Override
    public Map<String, OfflineHotelRoomGuestInfo> getItemByRoomIds(List<String> roomIds) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.getItemByRoomIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        offlineHotelReservationDao.deleteAll(offlineHotelReservationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelReservationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
