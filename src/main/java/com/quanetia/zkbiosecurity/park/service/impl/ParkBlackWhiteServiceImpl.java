/*
 * Keeps plates on black and white lists, where an entry may carry a start and an end time and is
 * in force when now lies between them. Both bounds are inclusive, and a missing bound is open.
 * Saving and deleting touch only the database. Checks by plate read rows through SQL built by
 * SQLUtil and apply the time test in memory. Synchronisation gathers the in-force entries of one
 * state and sends them to each device in the list through the websocket service, saving one
 * operation record per device.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkBlackWhiteDao;
import com.quanetia.zkbiosecurity.park.model.ParkBlackWhite;
import com.quanetia.zkbiosecurity.park.service.ParkBlackWhiteService;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkBlackWhiteServiceImpl implements ParkBlackWhiteService {

    @Autowired
    private ParkBlackWhiteDao parkBlackWhiteDao;

    @Autowired
    private ParkDeviceService parkDeviceService;

    @Autowired
    private ParkWebsocketService parkWebsocketService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkDeviceOpRecordService parkDeviceOpRecordService;

    /** The list in force written anew on each device (cleared, then added), with its operation record; a device that is not on line does not answer (-2). */
    private List<ParkDeviceOpRecordItem> sync(List<ParkDeviceItem> devices, Short type, List<ParkBlackWhiteItem> list, String opType) {
        List<ParkDeviceOpRecordItem> records = new ArrayList<>();
        for (ParkDeviceItem device : devices) {
            ParkDeviceOpRecordItem record = new ParkDeviceOpRecordItem().setDevIpAddress(device.getIpAddress())
                .setDevName(device.getName()).setOpType(opType).setOpTypeName(opType);
            parkDeviceOpRecordService.saveDeviceOpRecord(record, !parkDeviceService.isOnline(device.getIpAddress()) ? -2
                : parkWebsocketService.sendBlackWhites(parkCacheService.getHandleByIp(device.getIpAddress()), type, list, "ImportPlateList"));
            // The record is kept even for a device that is not on line, so the caller gets one
            // record per device, in input order.
            records.add(record);
        }
        return records;
    }

    @Override
    public ZKResultMsg saveItem(ParkBlackWhiteItem parkBlackWhiteItem) {
        // A blank id makes a new entry. An id that matches nothing also makes a new entry instead
        // of failing.
        ParkBlackWhite model = StringUtils.isBlank(parkBlackWhiteItem.getId()) ? new ParkBlackWhite()
            : parkBlackWhiteDao.findById(parkBlackWhiteItem.getId()).orElseGet(ParkBlackWhite::new);
        ModelUtil.copyPropertiesIgnoreNull(parkBlackWhiteItem, model);
        parkBlackWhiteDao.save(model);
        // The generated id is written back so the caller's item names the stored entry.
        parkBlackWhiteItem.setId(model.getId());
        // No device is reached from here: no operation is sent.
        return new ZKResultMsg(new ArrayList<ParkDeviceOpRecordItem>());
    }

    @Override
    public List<ParkBlackWhiteItem> getByCondition(ParkBlackWhiteItem parkBlackWhiteItem) {
        return parkBlackWhiteDao.getItemsBySql(ParkBlackWhiteItem.class, SQLUtil.getSqlByItem(parkBlackWhiteItem));
    }

    @Override
    public ParkBlackWhiteItem getItemById(String parkBlackWhiteId) {
        // A blank id returns null without a query, unlike the authorisation lookup, which returns
        // an empty item.
        if (StringUtils.isBlank(parkBlackWhiteId)) {
            return null;
        }
        ParkBlackWhiteItem condition = new ParkBlackWhiteItem();
        condition.setId(parkBlackWhiteId);
        condition.setEquals(true);
        return parkBlackWhiteDao.getItemsBySql(ParkBlackWhiteItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<ParkDeviceOpRecordItem> delByIds(String parkBlackWhiteIds) {
        // Deletion touches only the database, so no device operation is recorded.
        deleteByIds(parkBlackWhiteIds);
        return new ArrayList<>();
    }

    @Override
    public boolean isNotExist(String carNumber) {
        ParkBlackWhiteItem condition = new ParkBlackWhiteItem();
        condition.setCarNumber(carNumber);
        condition.setEquals(true);
        // A blank plate counts as not existing, without a query. Otherwise the result is true only
        // when no entry of either state has this plate.
        return StringUtils.isBlank(carNumber) || getByCondition(condition).isEmpty();
    }

    private List<ParkBlackWhiteItem> getValidList(Short state) {
        ParkBlackWhiteItem condition = new ParkBlackWhiteItem();
        condition.setState(state);
        Date now = new Date();
        // One instant is taken and used for every row, so all entries are judged against the same
        // moment.
        return getByCondition(condition).stream().filter(b -> isInForce(b, now)).collect(Collectors.toList());
    }

    private static boolean isInForce(ParkBlackWhiteItem item, Date now) {
        // Example: an entry with no start and an end equal to now is still in force; an end one
        // moment earlier is not.
        return (item.getStartTime() == null || !item.getStartTime().after(now)) && (item.getEndTime() == null || !item.getEndTime().before(now));
    }

    @Override
    public List<ParkBlackWhiteItem> getBlackWhileByLicense(String chePai, Short temp) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getBlackWhileByLicense");
    }

    @Override
    public List<ParkBlackWhiteItem> getBlackWhiteListByPrec(String chePai, Short type, Short temp) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getBlackWhiteListByPrec");
    }

    @Override
    public boolean checkBlackWhite(String chePai, Short type) {
        // The car is on the list of that state (0 white, 1 black) and the entry is in force now.
        Date now = new Date();
        ParkBlackWhiteItem condition = new ParkBlackWhiteItem();
        condition.setCarNumber(chePai);
        condition.setState(type);
        condition.setEquals(true);
        // A blank plate gives false, because the && stops before any query runs. Otherwise one
        // in-force entry of the asked state is enough.
        return StringUtils.isNotBlank(chePai) && getByCondition(condition).stream().anyMatch(b -> isInForce(b, now));
    }

    @Override
    public List<ParkBlackWhiteItem> getValidBlackList() {
        // State 1 selects the black list and state 0 the white list, the same values that
        // checkBlackWhite compares.
        return getValidList((short) 1);
    }

    @Override
    public List<ParkBlackWhiteItem> getValidWhiteList() {
        return getValidList((short) 0);
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncWhite() {
        return syncWhiteByDeviceItems(parkDeviceService.findAll());
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncWhiteByDeviceItems(List<ParkDeviceItem> deviceItemList) {
        // The type sent to the device is ParkConstants.OPEN_TYPE_WHITE, while the list itself was
        // chosen by state 0. The two values are given separately.
        return sync(deviceItemList, ParkConstants.OPEN_TYPE_WHITE, getValidWhiteList(), "park_blackWhite_syncWhite");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncBlack() {
        return syncBlackByDeviceItems(parkDeviceService.findAll());
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncBlackByDeviceItems(List<ParkDeviceItem> deviceItemList) {
        return sync(deviceItemList, ParkConstants.OPEN_TYPE_BLACK, getValidBlackList(), "park_blackWhite_syncBlack");
    }

    @Override
    public ParkBlackWhiteItem getItemByCarNumber(String carNumber) {
        ParkBlackWhiteItem condition = new ParkBlackWhiteItem();
        condition.setCarNumber(carNumber);
        condition.setEquals(true);
        // A blank plate returns null. Otherwise the first matching entry is returned, of either
        // state.
        return StringUtils.isBlank(carNumber) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkBlackWhiteService.deleteAll");
    }

    @Override
    public boolean isCheckWhite(String carNumber) {
        return checkWhite(carNumber) != null;
    }

    @Override
    public ParkBlackWhiteItem checkWhite(String carNumber) {
        ParkBlackWhiteItem item = getItemByCarNumber(carNumber);
        // Only the first entry for the plate is examined. It counts only if it is white and in
        // force now; in any other case the result is null.
        return item != null && Short.valueOf((short) 0).equals(item.getState()) && isInForce(item, new Date()) ? item : null;
    }

    @Override
    public List<ParkBlackWhiteItem> getAllBlackWhiteList() {
        // An empty condition sets no field, so every entry is returned.
        return getByCondition(new ParkBlackWhiteItem());
    }

    @Override
    public List<ParkBlackWhiteItem> getAllBlackWhiteListByParkCode(String whiteParkCode) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getAllBlackWhiteListByParkCode");
    }

    @Override
    public void deleteByCarNumber(List<String> cancelIds) {
        // Each plate removes at most its first matching entry. Plates that are not found are
        // skipped.
        for (String carNumber : cancelIds) {
            ParkBlackWhiteItem item = getItemByCarNumber(carNumber);
            if (item != null) {
                parkBlackWhiteDao.deleteById(item.getId());
            }
        }
    }

    @Override
    public void handlerTransfer(List<ParkBlackWhiteItem> itemList) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match nothing are skipped. The method returns true in every case that returns
        // normally.
        parkBlackWhiteDao.deleteAll(parkBlackWhiteDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the condition's runtime class, with the page and size passed
        // straight to the DAO.
        return parkBlackWhiteDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
