/*
 * Stores and reads shift-handover records, and builds a live handover statement for a booth. Plain
 * reads pass an item as a condition to SQLUtil, which turns it into a query. The statement path
 * finds the booth by address and then its work record with status 0. It counts manual gate
 * openings from the booth's exits between the record's start and now. It then totals free exits,
 * turnover and discount from the fee rows linked to those exits.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkChangeShiftsDao;
import com.quanetia.zkbiosecurity.park.model.ParkChangeShifts;
import com.quanetia.zkbiosecurity.park.service.ParkChangeShiftsService;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkWorkRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkChangeShiftsServiceImpl implements ParkChangeShiftsService {

    @Autowired
    private ParkChangeShiftsDao parkChangeShiftsDao;

    @Autowired
    private ParkPavilioService parkPavilioService;

    @Autowired
    private ParkWorkRecordService parkWorkRecordService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private ParkRecordoutDao parkRecordoutDao;

    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;

    @Override
    public ParkChangeShiftsItem saveItem(ParkChangeShiftsItem parkChangeShiftsItem) {
        // A blank id, or an id with no stored row, yields a new entity, so saving with an unknown
        // id inserts a record instead of failing.
        ParkChangeShifts model = StringUtils.isBlank(parkChangeShiftsItem.getId()) ? new ParkChangeShifts()
            : parkChangeShiftsDao.findById(parkChangeShiftsItem.getId()).orElseGet(ParkChangeShifts::new);
        ModelUtil.copyPropertiesIgnoreNull(parkChangeShiftsItem, model);
        parkChangeShiftsDao.save(model);
        // setId returns the item itself, so the caller gets its own item back, carrying the id the
        // entity has after saving.
        return parkChangeShiftsItem.setId(model.getId());
    }

    @Override
    public List<ParkChangeShiftsItem> getByCondition(ParkChangeShiftsItem parkChangeShiftsItem) {
        return parkChangeShiftsDao.getItemsBySql(ParkChangeShiftsItem.class, SQLUtil.getSqlByItem(parkChangeShiftsItem));
    }

    @Override
    public ParkChangeShiftsItem getItemById(String id) {
        // A blank id returns null without a query; an id with no row also ends in null below, so
        // callers handle null in both cases.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkChangeShiftsItem condition = new ParkChangeShiftsItem();
        condition.setId(id);
        condition.setEquals(true);
        // Only the first returned row is kept.
        return parkChangeShiftsDao.getItemsBySql(ParkChangeShiftsItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkChangeShiftsItem getItemById(String id, SecuritySubject currUser) {
        // the statement of the shift is confirmed by the user who opens it
        ParkChangeShiftsItem item = getItemById(id);
        // The confirming user is set on the returned item only and is not saved; with no item or
        // no user, the lookup result comes back unchanged.
        if (item != null && currUser != null) {
            item.setConfirmUserid(currUser.getUserId()).setConfirmUserName(currUser.getUserName());
        }
        return item;
    }

    @Override
    public ParkChangeShiftsItem getCurrPavilioShiftsInfo(String pavilioId, String userId) {
        // the booth is the one at the address that the caller gives; its duty runs from the work record's start until now
        ParkPavilioItem pavilio = parkPavilioService.getPavilioByIpAddress(pavilioId);
        ParkWorkRecordItem work = pavilio == null ? null : parkWorkRecordService.getWorkRecordByPavilioIdAndStatus(pavilio.getId(), (short) 0);
        // A blank user id skips the lookup, so the duty name stays null while the duty id keeps
        // the blank value.
        AuthUserItem user = StringUtils.isBlank(userId) ? null : authUserService.getItemById(userId);
        Timestamp end = new Timestamp(System.currentTimeMillis());
        // Both ends share one "now". Without a work record or start time, start equals end and the
        // window is a single instant; a record started at 08:00, read at 16:00, counts exits from
        // 08:00 to 16:00.
        Timestamp start = work == null || work.getStartTime() == null ? end : new Timestamp(work.getStartTime().getTime());
        // The four totals start at zero, so the early return for an unknown booth still carries
        // numbers rather than nulls.
        ParkChangeShiftsItem item = new ParkChangeShiftsItem().setDutyId(userId).setDutyName(user == null ? null : user.getUsername())
            .setStartTime(start).setEndTime(end).setOpenByHandNum(0L).setFreeoutCarNum(0L).setDiscountAmount(0d).setTurnover(0d);
        if (work != null) {
            item.setWorkRecordId(work.getId()).setShiftDefinitionName(work.getShiftDefinitionName());
        }
        if (pavilio == null) {
            return item;
        }
        List<ParkRecordout> outs = parkRecordoutDao.findByParkPavilioIdAndCheckOutTimeBetween(pavilio.getId(), start, end);
        // Putting the constant first keeps exits with a null event type out of the count instead
        // of throwing.
        item.setOpenByHandNum(outs.stream().filter(out -> ParkConstants.EVENT_ARTIFICIAL_GATE.equals(out.getEventType())).count());
        // The fee query runs only when there are exits, so it is never given an empty id list.
        List<ParkParkingMeter> fees = outs.isEmpty() ? new ArrayList<>()
            : parkParkingMeterDao.findByRecordoutIdIn(outs.stream().map(ParkRecordout::getId).collect(Collectors.toList()));
        // A fee row with a null or zero received amount counts as free; received amounts 10, 0 and
        // null give a free count of 2 and a turnover of 10.
        item.setFreeoutCarNum(fees.stream().filter(fee -> fee.getReceiveAmount() == null || fee.getReceiveAmount() == 0).count());
        item.setTurnover(fees.stream().mapToDouble(fee -> fee.getReceiveAmount() == null ? 0 : fee.getReceiveAmount()).sum());
        item.setDiscountAmount(fees.stream().mapToDouble(fee -> fee.getDiscountAmount() == null ? 0 : fee.getDiscountAmount()).sum());
        return item;
    }

    @Override
    public ParkChangeShiftsItem getCSPavilioShiftsInfo(String pavilioId, String userId) {
        return getCurrPavilioShiftsInfo(pavilioId, userId);
    }

    @Override
    public void handlerTransfer(List<ParkChangeShiftsItem> fromPersonItems) {
        throw new UnsupportedOperationException("ParkChangeShiftsService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are not returned by findAllById and are skipped; the result is true
        // whatever was deleted.
        parkChangeShiftsDao.deleteAll(parkChangeShiftsDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the condition's runtime class, so the Pager holds the caller's item
        // type.
        return parkChangeShiftsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
