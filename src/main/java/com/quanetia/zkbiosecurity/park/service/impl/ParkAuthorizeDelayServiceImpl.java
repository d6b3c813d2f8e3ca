/*
 * Parking authorisations are extended here. A form, or a batch of checked ids, moves one
 * ParkAuthorize's end time and sets its status from that end, and a car-number delay adds hours to
 * each of the car's authorisations. All changes are saved through ParkAuthorizeDao within the
 * class's transaction, and lookups and pages use SQL that SQLUtil builds from item conditions.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import org.springframework.transaction.annotation.Transactional;
import org.apache.commons.lang3.StringUtils;
import java.util.stream.Collectors;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeDelayService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeDelayItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAuthorizeDelayItem;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ParkAuthorizeDelayServiceImpl implements ParkAuthorizeDelayService {

    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkAuthorizeDelayItem item) {
        // The authorisation runs on to the new end (the delay's, or the form's end time) and is in force again.
        ParkAuthorize auth = parkAuthorizeDao.findById(StringUtils.defaultString(item.getId())).orElse(null);
        // The delay end time wins; the form's end time is used only when it is null.
        Date end = item.getDelayEndTime() != null ? item.getDelayEndTime() : item.getEndTime();
        if (auth != null && end != null) {
            auth.setEndTime(end);
            // The debt is overwritten only when a delay debt is given.
            if (item.getDelayDebt() != null) {
                auth.setDebt(item.getDelayDebt());
            }
            // The status is valid only when the end lies strictly after now, so an end of
            // yesterday marks the authorisation invalid.
            auth.setStatus(end.after(new Date()) ? ParkConstants.AUTHORIZE_VALID : ParkConstants.AUTHORIZE_INVALID);
            parkAuthorizeDao.save(auth);
        }
        // No device is reached from here: no operation is sent.
        return new ArrayList<>();
    }

    @Override
    public List<ParkAuthorizeDelayItem> getByCondition(ParkAuthorizeDelayItem queryItem) {
        return parkAuthorizeDao.getItemsBySql(ParkAuthorizeDelayItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public ParkAuthorizeDelayItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkAuthorizeDelayItem condition = new ParkAuthorizeDelayItem();
        condition.setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public @Deprecated void authorizeDelay(String carNumberId, Double addHours, Date effectiveTime) {
        // The older signature delegates with a null park code.
        authorizeDelay(carNumberId, null, addHours, effectiveTime);
    }

    @Override
    public void authorizeDelay(String carNumberId, String parkCode, Double addHours, Date effectiveTime) {
        // The car's authorisations run on by the hours, from their end or from the effective time if they ended before it.
        List<ParkAuthorize> auths = parkAuthorizeDao.findAll().stream()
            .filter(a -> a.getParkCarNumber() != null && a.getParkCarNumber().getId().equals(carNumberId)).collect(Collectors.toList());
        for (ParkAuthorize auth : auths) {
            // The delay starts from effectiveTime when the end is null or earlier than it, and
            // otherwise from the end. For example, end 10:00, effective 12:00 and 1.5 hours start
            // from 12:00 and give 13:30, since 1.5 × 3600000 is 5400000 ms.
            Date from = auth.getEndTime() == null || (effectiveTime != null && auth.getEndTime().before(effectiveTime)) ? effectiveTime : auth.getEndTime();
            // With no end and no effective time, the authorisation is left as it was.
            if (from != null) {
                auth.setEndTime(new Date(from.getTime() + Math.round(addHours * 3600000L)));
                auth.setStatus(ParkConstants.AUTHORIZE_VALID);
            }
        }
        // All of the car's authorisations are saved, changed or not.
        parkAuthorizeDao.saveAll(auths);
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveBatchAuthDelay(ParkAuthorizeDelayItem item) {
        // each checked authorisation (delayAuthIds, or the dialog's choice) delayed as the one of the form
        List<ParkDeviceOpRecordItem> records = new ArrayList<>();
        // delayAuthIds is used unless it is blank, and then batchAuthorizeSelect.
        for (String id : StrUtil.strToList(StringUtils.defaultIfBlank(item.getDelayAuthIds(), item.getBatchAuthorizeSelect()))) {
            // Each id gets its own copy of the form, so setting the id never alters the shared
            // item; the records of every save are gathered, and saveItem as written returns none.
            records.addAll(saveItem(ModelUtil.copyProperties(item, new ParkAuthorizeDelayItem()).setId(id)));
        }
        return records;
    }

    @Override
    public Pager getSelectList(ParkSelectAuthorizeDelayItem selectAuthDelayItem, int pageIndex, int pageSize) {
        return parkAuthorizeDao.getItemsBySql(ParkSelectAuthorizeDelayItem.class, SQLUtil.getSqlByItem(selectAuthDelayItem), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that find nothing are skipped, and true is returned regardless.
        parkAuthorizeDao.deleteAll(parkAuthorizeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type, so each item subclass pages its own kind
        // of row.
        return parkAuthorizeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
