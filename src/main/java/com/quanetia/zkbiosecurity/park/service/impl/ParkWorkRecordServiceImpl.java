/*
 * Keeps the duty records of booth staff: who is on duty at a booth, since when, in which shift,
 * and whether the duty has been handed over. A duty login first closes the booth's open records
 * through updateDutyStatus and then opens a new one, so the booth ends with a single open record.
 * Booths are found by IP address through ParkPavilioService, records go through ParkWorkRecordDao
 * and shifts come from ParkShiftDefinitionDao.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkWorkRecordDao;
import com.quanetia.zkbiosecurity.park.model.ParkWorkRecord;
import com.quanetia.zkbiosecurity.park.service.ParkWorkRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkShiftDefinitionDao;
import com.quanetia.zkbiosecurity.park.model.ParkShiftDefinition;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkWorkRecordServiceImpl implements ParkWorkRecordService {

    @Autowired
    private ParkWorkRecordDao parkWorkRecordDao;

    @Autowired
    private ParkPavilioService parkPavilioService;

    @Autowired
    private ParkShiftDefinitionDao parkShiftDefinitionDao;

    @Autowired
    private AuthUserService authUserService;

    @Override
    public ParkWorkRecordItem getWorkRecordByPavilioIdAndStatus(String pavilioId, Short status) {
        // The DAO orders rows by start time descending, so the first row is the booth's latest
        // record in that state; null when there is none.
        return parkWorkRecordDao.findByPavilioIdAndHandoverStateOrderByStartTimeDesc(pavilioId, status).stream().findFirst()
            .map(record -> ModelUtil.copyProperties(record, new ParkWorkRecordItem())).orElse(null);
    }

    @Override
    public void saveItemByParkPavilioId(ParkPavilioItem pavilioItem, String bizUserId, String deviceNo) {
        throw new UnsupportedOperationException("ParkWorkRecordService.saveItemByParkPavilioId");
    }

    @Override
    public void dutyLoginUpdateWork(String bizUserId, String parkPavilioId, String deviceNo) {
        // the booth is the one at the address that the caller gives; its duty so far is handed over
        ParkPavilioItem pavilio = parkPavilioService.getPavilioByIpAddress(parkPavilioId);
        // This method and updateDutyStatus both look the booth up by address, so an unknown
        // address leaves every record as it was.
        if (pavilio == null) {
            return;
        }
        // Open records are closed before the new one is saved, so the new record, with state 0,
        // stays out of that close.
        updateDutyStatus(parkPavilioId);
        AuthUserItem user = authUserService.getItemById(bizUserId);
        // The user name is the username, or the device number when no user has that id; state 0
        // marks the duty as open, the state that updateDutyStatus closes.
        ParkWorkRecord record = new ParkWorkRecord().setAuthUserId(bizUserId).setAuthUserName(user == null ? deviceNo : user.getUsername())
            .setPavilioId(pavilio.getId()).setPavilioName(pavilio.getName()).setStartTime(new Date()).setHandoverState((short) 0)
            .setParkingLotInfId(pavilio.getParkingLotInfId());
        // Shift times are compared as "HH:mm" text, which sorts like clock time only when both
        // sides are zero-padded.
        String now = new SimpleDateFormat("HH:mm").format(record.getStartTime());
        for (ParkShiftDefinition shift : parkShiftDefinitionDao.findByParkPavilio_Id(pavilio.getId())) {
            // A start later than the end is a shift over midnight. Example: 22:00–06:00 holds
            // 23:15 and 05:30 but not 12:00; 08:00–16:00 holds 08:00 but not 16:00; a shift whose
            // start equals its end holds no time.
            boolean crossDay = shift.getStartTime().compareTo(shift.getEndTime()) > 0;
            boolean in = crossDay ? now.compareTo(shift.getStartTime()) >= 0 || now.compareTo(shift.getEndTime()) < 0
                : now.compareTo(shift.getStartTime()) >= 0 && now.compareTo(shift.getEndTime()) < 0;
            // The loop does not stop at a match, so with overlapping shifts the last one listed
            // wins; with no match the shift fields stay unset.
            if (in) {
                record.setShiftDefinitionId(shift.getId()).setShiftDefinitionName(shift.getName());
            }
        }
        parkWorkRecordDao.save(record);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkWorkRecordItem> getItemData(Class<ParkWorkRecordItem> requestClass, ParkWorkRecordItem item, int page, int limit) {
        // Only the rows of the requested page are returned; the pager's other values are dropped.
        return (List<ParkWorkRecordItem>) parkWorkRecordDao.getItemsBySql(ParkWorkRecordItem.class, SQLUtil.getSqlByItem(item), page, limit).getData();
    }

    @Override
    public void updateDutyStatus(String pavilioId) {
        ParkPavilioItem pavilio = parkPavilioService.getPavilioByIpAddress(pavilioId);
        if (pavilio == null) {
            return;
        }
        // Every record of the booth still in state 0 is closed with the handover flag and the
        // current time as its end.
        for (ParkWorkRecord record : parkWorkRecordDao.findByPavilioIdAndHandoverStateOrderByStartTimeDesc(pavilio.getId(), (short) 0)) {
            parkWorkRecordDao.save(record.setHandoverState(ParkConstants.WORKRECORD_HANDOVERSTATE_YES).setEndTime(new Date()));
        }
    }

    @Override
    public void handlerTransfer(List<ParkWorkRecordItem> itemList) {
        throw new UnsupportedOperationException("ParkWorkRecordService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped and true is returned in any case.
        parkWorkRecordDao.deleteAll(parkWorkRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkWorkRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
