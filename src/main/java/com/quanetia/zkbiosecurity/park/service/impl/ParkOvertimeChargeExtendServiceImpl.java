/*
 * Keeps the per-car-type entries of overtime charge rules. Each entry is a retention time, an
 * include-retention-time value and an amount, linked to an overtime charge and a car type. Saving
 * resolves both links by id, and lookups run SQLUtil queries from a condition item. The car-type
 * lookup only considers entries whose rule has the enabled status.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkOvertimeChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkOvertimeChargeExtendDao;
import com.quanetia.zkbiosecurity.park.model.ParkOvertimeChargeExtend;
import com.quanetia.zkbiosecurity.park.service.ParkOvertimeChargeExtendService;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeExtendItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The car types of the overtime charges: their retention time and amount.
 */
@Service
@Transactional
public class ParkOvertimeChargeExtendServiceImpl implements ParkOvertimeChargeExtendService {

    /**
     * The status value that the car-type lookup requires of the linked overtime charge.
     */
    private static final Short ENABLED = 1;

    @Autowired
    private ParkOvertimeChargeExtendDao parkOvertimeChargeExtendDao;

    @Autowired
    private ParkOvertimeChargeDao parkOvertimeChargeDao;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    @Override
    public ParkOvertimeChargeExtendItem saveItem(ParkOvertimeChargeExtendItem item) {
        // A blank id, or one with no stored row, starts a new entry; all three values are
        // overwritten from the item, nulls included.
        ParkOvertimeChargeExtend extend = StringUtils.isBlank(item.getId()) ? new ParkOvertimeChargeExtend()
            : parkOvertimeChargeExtendDao.findById(item.getId()).orElseGet(ParkOvertimeChargeExtend::new);
        extend.setRetentionTime(item.getRetentionTime()).setIncludeRetentionTime(item.getIncludeRetentionTime())
            .setAmount(item.getAmount());
        // Each link changes only when its id is given; an id with no stored row sets the link to
        // null.
        if (StringUtils.isNotBlank(item.getOvertimeChargeId())) {
            extend.setParkOvertimeCharge(parkOvertimeChargeDao.findById(item.getOvertimeChargeId()).orElse(null));
        }
        if (StringUtils.isNotBlank(item.getCarTypeId())) {
            extend.setParkCarType(parkCarTypeDao.findById(item.getCarTypeId()).orElse(null));
        }
        parkOvertimeChargeExtendDao.save(extend);
        return item.setId(extend.getId());
    }

    @Override
    public List<ParkOvertimeChargeExtendItem> getByCondition(ParkOvertimeChargeExtendItem item) {
        return parkOvertimeChargeExtendDao.getItemsBySql(ParkOvertimeChargeExtendItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkOvertimeChargeExtendItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // Queries with a new condition item with just the id set, and returns the first row, or
        // null when none match.
        List<ParkOvertimeChargeExtendItem> items = getByCondition(new ParkOvertimeChargeExtendItem().setId(id));
        return items.isEmpty() ? null : items.get(0);
    }

    /** The car types of a rule for its form (none for a new rule). */
    @Override
    public List<ParkOvertimeChargeExtendItem> getOvertimeChargeExtendItemsForEdit(String overtimeId) {
        // A blank or null rule id is sent as "-1" rather than left blank in the condition.
        return getByCondition(new ParkOvertimeChargeExtendItem().setOvertimeChargeId(StringUtils.isBlank(overtimeId) ? "-1" : overtimeId));
    }

    /** The car type's entry of the enabled overtime rule, null where it has none. */
    @Override
    public ParkOvertimeChargeExtendItem getOverTimeChargeExtendByCarType(String carTypeId) {
        // When several enabled rules cover the car type, the first entry the DAO returns wins; it
        // is then reloaded by id to get its item form.
        List<ParkOvertimeChargeExtend> extends_ = parkOvertimeChargeExtendDao.findByParkCarType_IdAndParkOvertimeCharge_Status(carTypeId, ENABLED);
        return extends_.isEmpty() ? null : getItemById(extends_.get(0).getId());
    }

    @Override
    public void handlerTransfer(List<ParkOvertimeChargeExtendItem> items) {
        // Every item goes through saveItem, so an item whose id matches a stored entry updates
        // that entry rather than adding a new one.
        items.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are dropped by findAllById, and the result is always true.
        parkOvertimeChargeExtendDao.deleteAll(parkOvertimeChargeExtendDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkOvertimeChargeExtendDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
