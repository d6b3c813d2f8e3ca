package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;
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
public class OfflineHotelSubOrderServiceImpl implements OfflineHotelSubOrderService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelSubOrderDao offlineHotelSubOrderDao;

    @Override
    public OfflineHotelSubOrderItem getItemByCreateTimeFirst(OfflineHotelSubOrderItem condition) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderService.getItemByCreateTimeFirst");
    }

    @Override
    public OfflineHotelSubOrderItem saveItem(OfflineHotelSubOrderItem subOrderItem) {
        OfflineHotelSubOrder model = StringUtils.isBlank(subOrderItem.getId()) ? new OfflineHotelSubOrder() : offlineHotelSubOrderDao.findById(subOrderItem.getId()).orElseGet(OfflineHotelSubOrder::new);
        ModelUtil.copyPropertiesIgnoreNull(subOrderItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        if (StringUtils.isNotBlank(subOrderItem.getRoomId())) {
            model.setOfflineHotelRoom(offlineHotelRoomDao.findById(subOrderItem.getRoomId()).orElse(null));
        }
        offlineHotelSubOrderDao.save(model);
        subOrderItem.setId(model.getId());
        return subOrderItem;
    }

    @Override
    public List<OfflineHotelSubOrderItem> getByCondition(OfflineHotelSubOrderItem condition) {
        return offlineHotelSubOrderDao.getItemsBySql(OfflineHotelSubOrderItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public OfflineHotelSubOrderItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        condition.setId(id);
        return offlineHotelSubOrderDao.getItemsBySql(OfflineHotelSubOrderItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public OfflineHotelRoomGuestInfo getItemByRoomIdAndLast(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderService.getItemByRoomIdAndLast");
    }

    @Override
    public Map<String,OfflineHotelRoomGuestInfo> getItemByRoomIdsAndLast(List<String> roomIdList) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderService.getItemByRoomIdsAndLast");
    }

    @Override
    public void setLevelInfo(OfflineHotelRoomItem roomItem) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderService.setLevelInfo");
    }

    @Override
    public boolean deleteByIds(String ids) {
        offlineHotelSubOrderDao.deleteAll(offlineHotelSubOrderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelSubOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
