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
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelLockServiceImpl implements HotelLockService {

    @Autowired
    private HotelGatewayDao hotelGatewayDao;
    @Autowired
    private HotelLockDao hotelLockDao;
    @Autowired
    private HotelRoomDao hotelRoomDao;

    @Override
    public HotelLockItem saveItem(HotelLockItem item) {
        HotelLock model = StringUtils.isBlank(item.getId()) ? new HotelLock() : hotelLockDao.findById(item.getId()).orElseGet(HotelLock::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        if (StringUtils.isNotBlank(item.getGatewayId())) {
            model.setHotelGateway(hotelGatewayDao.findById(item.getGatewayId()).orElse(null));
        }
        if (StringUtils.isNotBlank(item.getRoomId())) {
            model.setHotelRoom(hotelRoomDao.findById(item.getRoomId()).orElse(null));
        }
        hotelLockDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public String setLockInfoByArea(String lockIds, String areaId, String areaName) {
        throw new UnsupportedOperationException("HotelLockService.setLockInfoByArea");
    }

    @Override
    public String removeLockInfoByArea(String lockIds, String areaId, String areaName) {
        throw new UnsupportedOperationException("HotelLockService.removeLockInfoByArea");
    }

    @Override
    public void clearRoom(String roomId) {
        throw new UnsupportedOperationException("HotelLockService.clearRoom");
    }

    @Override
    public List<HotelLockItem> getByCondition(HotelLockItem item) {
        return hotelLockDao.getItemsBySql(HotelLockItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelLockItem getItemById(String pk) {
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelLockItem condition = new HotelLockItem();
        condition.setId(pk);
        return hotelLockDao.getItemsBySql(HotelLockItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExistLockName(String name) {
        throw new UnsupportedOperationException("HotelLockService.isNotExistLockName");
    }

    @Override
    public List<HotelLockItem> setLockEnableOrDisable(String roomId, boolean enable) {
        throw new UnsupportedOperationException("HotelLockService.setLockEnableOrDisable");
    }

    @Override
    public HotelApiResult lockHeartbeat(String param) {
        throw new UnsupportedOperationException("HotelLockService.lockHeartbeat");
    }

    @Override
    public HotelApiResult lockLoginInOrOut(String param, HotelGatewayItem hotelGatewayItem) {
        throw new UnsupportedOperationException("HotelLockService.lockLoginInOrOut");
    }

    @Override
    public HotelApiResult lockStatusReporting(String param) {
        throw new UnsupportedOperationException("HotelLockService.lockStatusReporting");
    }

    @Override
    public List<HotelLockItem> getLockListAndSave(String ReginStr) {
        throw new UnsupportedOperationException("HotelLockService.getLockListAndSave");
    }

    @Override
    public void syncTimeBatch(String areaId) {
        throw new UnsupportedOperationException("HotelLockService.syncTimeBatch");
    }

    @Override
    public String syncTime(String areaId, boolean roomSave) {
        throw new UnsupportedOperationException("HotelLockService.syncTime");
    }

    @Override
    public ConcurrentHashMap<String,List<String>> syncTimeWithResult(String areaId) {
        throw new UnsupportedOperationException("HotelLockService.syncTimeWithResult");
    }

    @Override
    public ConcurrentHashMap<String,List<String>> updateLockStatusWithResult(String areaId, Short status, boolean coverRecord) {
        throw new UnsupportedOperationException("HotelLockService.updateLockStatusWithResult");
    }

    @Override
    public boolean updateLockStatus(String lockIds, Short status, boolean coverRecord) {
        throw new UnsupportedOperationException("HotelLockService.updateLockStatus");
    }

    @Override
    public String setLockInfo(String areaId) {
        throw new UnsupportedOperationException("HotelLockService.setLockInfo");
    }

    @Override
    public Map<String, Integer> updateLockBlackAndWhite(Map<String, List<String>> lockMap, String roomId, String cardOrderId, String otherKey, Short cardNo) {
        throw new UnsupportedOperationException("HotelLockService.updateLockBlackAndWhite");
    }

    @Override
    public String openLock(String roomId) {
        throw new UnsupportedOperationException("HotelLockService.openLock");
    }

    @Override
    public String setCardInfo(String cardOrderId) {
        throw new UnsupportedOperationException("HotelLockService.setCardInfo");
    }

    @Override
    public ConcurrentHashMap<String, List<String>> lockRecordReportingWithResult(String roomId) {
        throw new UnsupportedOperationException("HotelLockService.lockRecordReportingWithResult");
    }

    @Override
    public void updLockPowerStatusByRoomId(String machineNo, Short batteryLevel, Short batteryVoltage, Short powerMode, Short openLocked) {
        throw new UnsupportedOperationException("HotelLockService.updLockPowerStatusByRoomId");
    }

    @Override
    public ConcurrentHashMap<String, List<String>> delLockWithResult(String lockIds) {
        throw new UnsupportedOperationException("HotelLockService.delLockWithResult");
    }

    @Override
    public String updateLockBlack(String block, String areaId, String areaName) {
        throw new UnsupportedOperationException("HotelLockService.updateLockBlack");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelLockDao.deleteAll(hotelLockDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelLockDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
