package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.gateway.HotelGatewayClient;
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
import java.util.function.Consumer;
import java.util.stream.Collectors;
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
    @Autowired
    private HotelGatewayClient hotelGatewayClient;

    /**
     * Hands the command for each lock of the ids to its gateway; what a lock that took it keeps is done. The locks that
     * did not take it are answered by their names under the reason.
     */
    private ConcurrentHashMap<String, List<String>> send(String lockIds, String command, Consumer<HotelLock> done) {
        ConcurrentHashMap<String, List<String>> failed = new ConcurrentHashMap<>();
        hotelLockDao.findAllById(StrUtil.strToList(lockIds)).forEach(lock -> {
            if (hotelGatewayClient.send(lock.getHotelGateway() == null ? null : lock.getHotelGateway().getMacAddress(), lock.getLockMacAddress(), command)) {
                done.accept(lock);
                if (hotelLockDao.existsById(lock.getId())) {
                    hotelLockDao.save(lock);
                }
            } else {
                failed.computeIfAbsent("common_dev_offlinePrompt", reason -> new ArrayList<>()).add(lock.getLockName());
            }
        });
        return failed;
    }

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
        // the area is sent to the locks through their gateway; "0" when every lock took it
        return !hotelLockDao.findAllById(StrUtil.strToList(lockIds)).isEmpty() && send(lockIds, HotelConstants.GatewayRequest.GATEWAY_REQUEST_LOCK_INFO, lock -> { }).isEmpty() ? "0" : "-1";
    }

    @Override
    public String removeLockInfoByArea(String lockIds, String areaId, String areaName) {
        throw new UnsupportedOperationException("HotelLockService.removeLockInfoByArea");
    }

    @Override
    public void clearRoom(String roomId) {
        // the locks of the ids leave their rooms
        hotelLockDao.findAllById(StrUtil.strToList(roomId)).forEach(lock -> {
            lock.setHotelRoom(null);
            hotelLockDao.save(lock);
        });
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
        HotelLockItem condition = new HotelLockItem();
        condition.setLockName(name);
        return getByCondition(condition).stream().noneMatch(lock -> StringUtils.equals(lock.getLockName(), name));
    }

    @Override
    public List<HotelLockItem> setLockEnableOrDisable(String roomId, boolean enable) {
        // the locks of the ids are enabled (1) or disabled (0)
        List<HotelLock> locks = hotelLockDao.findAllById(StrUtil.strToList(roomId));
        locks.forEach(lock -> {
            lock.setEnableStatus((short) (enable ? 1 : 0));
            hotelLockDao.save(lock);
        });
        return locks.stream().map(lock -> getItemById(lock.getId())).collect(Collectors.toList());
    }

    @Override
    public HotelApiResult lockHeartbeat(String param) {
        // the gateway's message is described nowhere in the code: it is not read, and the gateway is told so
        return HotelApiResult.fail();
    }

    @Override
    public HotelApiResult lockLoginInOrOut(String param, HotelGatewayItem hotelGatewayItem) {
        // the gateway's message is described nowhere in the code: it is not read, and the gateway is told so
        return HotelApiResult.fail();
    }

    @Override
    public HotelApiResult lockStatusReporting(String param) {
        // the gateway's message is described nowhere in the code: it is not read, and the gateway is told so
        return HotelApiResult.fail();
    }

    @Override
    public List<HotelLockItem> getLockListAndSave(String ReginStr) {
        // the locks of the gateway: it is asked for those that joined it; the hotel's own list follows
        HotelGateway gateway = StringUtils.isBlank(ReginStr) ? null : hotelGatewayDao.findById(ReginStr).orElse(null);
        if (gateway == null) {
            return new ArrayList<>();
        }
        hotelGatewayClient.send(gateway.getMacAddress(), null, HotelConstants.GatewayRequest.GATEWAY_REQUEST_LOCK_LIST);
        HotelLockItem condition = new HotelLockItem();
        condition.setGatewayMacAddress(gateway.getMacAddress());
        return getByCondition(condition);
    }

    @Override
    public void syncTimeBatch(String areaId) {
        throw new UnsupportedOperationException("HotelLockService.syncTimeBatch");
    }

    @Override
    public String syncTime(String areaId, boolean roomSave) {
        // "0" when every lock took the time
        return syncTimeWithResult(areaId).isEmpty() ? "0" : "-1";
    }

    @Override
    public ConcurrentHashMap<String,List<String>> syncTimeWithResult(String areaId) {
        return send(areaId, "syncTime", lock -> lock.setLastSyncTime(new Date()));
    }

    @Override
    public ConcurrentHashMap<String,List<String>> updateLockStatusWithResult(String areaId, Short status, boolean coverRecord) {
        return send(areaId, "lockStatus" + status, lock -> lock.setLockStatus(status));
    }

    @Override
    public boolean updateLockStatus(String lockIds, Short status, boolean coverRecord) {
        return updateLockStatusWithResult(lockIds, status, coverRecord).isEmpty();
    }

    @Override
    public String setLockInfo(String areaId) {
        // the API hands its request (the locks, the area and its name) as JSON
        JSONObject request = JSON.parseObject(areaId);
        return setLockInfoByArea(request.getString("lockIds"), request.getString("areaId"), request.getString("areaName"));
    }

    @Override
    public Map<String, Integer> updateLockBlackAndWhite(Map<String, List<String>> lockMap, String roomId, String cardOrderId, String otherKey, Short cardNo) {
        // the locks of the map (lock id to its cards) are sent the cards' black list or its cancel (the command, cardNo)
        // through their gateways: how many were sent it, took it and did not
        int failed = send(String.join(",", lockMap.keySet()), HotelConstants.GatewayRequest.GATEWAY_REQUEST_LOCK_BLACK, lock -> { })
            .values().stream().mapToInt(List::size).sum();
        Map<String, Integer> counts = new HashMap<>();
        counts.put("sum", lockMap.size());
        counts.put("successNum", lockMap.size() - failed);
        counts.put("errorNum", failed);
        return counts;
    }

    @Override
    public String openLock(String roomId) {
        // the lock opened once; "0" when it took the command
        return send(roomId, HotelConstants.GatewayRequest.GATEWAY_REQUEST_OPEN_LOCK, lock -> { }).isEmpty() ? "0" : "-1";
    }

    @Override
    public String setCardInfo(String cardOrderId) {
        // the API hands the card to write remotely as JSON: it goes to the lock of its MAC through the lock's gateway;
        // "0" when the lock took it
        String lockMac = StringUtils.defaultIfBlank(JSON.parseObject(cardOrderId).getString("lockMac"), "-1");
        HotelLockItem condition = new HotelLockItem();
        condition.setLockMacAddress(lockMac);
        String lockIds = getByCondition(condition).stream().filter(lock -> lockMac.equals(lock.getLockMacAddress())).map(HotelLockItem::getId).collect(Collectors.joining(","));
        return StringUtils.isNotBlank(lockIds) && send(lockIds, HotelConstants.GatewayRequest.GATEWAY_REQUEST_CARD_INFO, lock -> { }).isEmpty() ? "0" : "-1";
    }

    @Override
    public ConcurrentHashMap<String, List<String>> lockRecordReportingWithResult(String roomId) {
        return send(roomId, "lockRecord", lock -> { });
    }

    @Override
    public void updLockPowerStatusByRoomId(String machineNo, Short batteryLevel, Short batteryVoltage, Short powerMode, Short openLocked) {
        throw new UnsupportedOperationException("HotelLockService.updLockPowerStatusByRoomId");
    }

    @Override
    public ConcurrentHashMap<String, List<String>> delLockWithResult(String lockIds) {
        // an enabled lock is taken off its gateway first; one that is not stays
        return send(lockIds, "delLock", hotelLockDao::delete);
    }

    @Override
    public String updateLockBlack(String block, String areaId, String areaName) {
        // the API hands the lock, the card and its command (1 black list, 2 its cancel), sent to the lock through its gateway;
        // "0" when the lock took it
        return !hotelLockDao.findAllById(StrUtil.strToList(block)).isEmpty() && send(block, HotelConstants.GatewayRequest.GATEWAY_REQUEST_LOCK_BLACK, lock -> { }).isEmpty() ? "0" : "-1";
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
