/*
 * Keeps the overtime charge rules and, for each rule, one row per car type holding a retention
 * time, whether that time is included, and an amount. saveItem writes the rule first and then
 * replaces its car-type rows, while deleteByIds removes those rows before the rule itself. Listing
 * and paging run SQL that SQLUtil builds from a condition item. isEnableOvertime reports another
 * enabled rule by name, and syncOvertimeChargeToCloud hands the rule list to the cloud service,
 * which is injected lazily.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkOvertimeChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkOvertimeChargeExtendDao;
import com.quanetia.zkbiosecurity.park.model.ParkOvertimeCharge;
import com.quanetia.zkbiosecurity.park.model.ParkOvertimeChargeExtend;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
import com.quanetia.zkbiosecurity.park.service.ParkOvertimeChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeExtendItem;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeItem;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The overtime charges: after paying, a car that stays longer than its car type's retention time
 * pays the amount again. One rule is enabled (status 1) at a time.
 */
@Service
@Transactional
public class ParkOvertimeChargeServiceImpl implements ParkOvertimeChargeService {

    /**
     * The status that findByStatus is asked for in isEnableOvertime.
     */
    private static final Short ENABLED = 1;

    @Autowired
    private ParkOvertimeChargeDao parkOvertimeChargeDao;

    @Autowired
    private ParkOvertimeChargeExtendDao parkOvertimeChargeExtendDao;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    @Autowired
    @Lazy
    private ParkCloudService parkCloudService;

    /** Saves the rule and replaces its car types' retention times and amounts. */
    @Override
    public ParkOvertimeChargeItem saveItem(ParkOvertimeChargeItem item) {
        // A blank id makes a new rule, and so does an id with no stored rule. In that case the
        // item's id is replaced at the end with the new rule's id.
        ParkOvertimeCharge charge = StringUtils.isBlank(item.getId()) ? new ParkOvertimeCharge()
            : parkOvertimeChargeDao.findById(item.getId()).orElseGet(ParkOvertimeCharge::new);
        // Only the name and status are copied onto the rule; the item's other fields are not
        // written here.
        charge.setName(item.getName()).setStatus(item.getStatus());
        // The rule is saved before its car-type rows so that a new rule has the id used to look up
        // old rows and to link each new row.
        parkOvertimeChargeDao.save(charge);
        // A null list leaves the existing car-type rows untouched, while an empty list deletes
        // them all and adds none.
        if (item.getOvertimeChargeExtends() != null) {
            // The old rows are deleted first, so the stored set becomes exactly the item's list
            // rather than a merge; a car type sent twice gets two rows.
            parkOvertimeChargeExtendDao.deleteAll(parkOvertimeChargeExtendDao.findByParkOvertimeCharge_Id(charge.getId()));
            for (ParkOvertimeChargeExtendItem extendItem : item.getOvertimeChargeExtends()) {
                // Entries without a car type id are dropped.
                if (StringUtils.isBlank(extendItem.getCarTypeId())) {
                    continue;
                }
                // A car type id with no stored car type still saves a row, with a null car type.
                parkOvertimeChargeExtendDao.save(new ParkOvertimeChargeExtend().setParkOvertimeCharge(charge)
                    .setParkCarType(parkCarTypeDao.findById(extendItem.getCarTypeId()).orElse(null))
                    .setRetentionTime(extendItem.getRetentionTime()).setIncludeRetentionTime(extendItem.getIncludeRetentionTime())
                    .setAmount(extendItem.getAmount()));
            }
        }
        return item.setId(charge.getId());
    }

    @Override
    public List<ParkOvertimeChargeItem> getByCondition(ParkOvertimeChargeItem item) {
        return parkOvertimeChargeDao.getItemsBySql(ParkOvertimeChargeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkOvertimeChargeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : parkOvertimeChargeDao.findById(id).map(charge -> ModelUtil.copyProperties(charge, new ParkOvertimeChargeItem())).orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        return parkOvertimeChargeDao.findByName(name) == null;
    }

    /** The name of the enabled rule other than this one, null where there is none. */
    @Override
    public String isEnableOvertime(String id) {
        // For example, if rules A and B both have status 1, passing A's id returns B's name and
        // passing B's id returns A's name. Passing a null id returns whichever enabled rule comes
        // first.
        return parkOvertimeChargeDao.findByStatus(ENABLED).stream().filter(charge -> !Objects.equals(charge.getId(), id))
            .map(ParkOvertimeCharge::getName).findFirst().orElse(null);
    }

    @Override
    public void handlerTransfer(List<ParkOvertimeChargeItem> items) {
        for (ParkOvertimeChargeItem item : items) {
            // Items whose name is already stored are skipped, so an existing rule with that name
            // is left as it is.
            if (parkOvertimeChargeDao.findByName(item.getName()) == null) {
                saveItem(item);
            }
        }
    }

    @Override
    public void syncOvertimeChargeToCloud() {
        // Lists the rules with an empty condition item and passes the whole list to the cloud
        // service in one call.
        parkCloudService.sendOvertimeCharge(getByCondition(new ParkOvertimeChargeItem()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored rule are skipped, and the result is true whether or not anything was
        // deleted.
        for (ParkOvertimeCharge charge : parkOvertimeChargeDao.findAllById(StrUtil.strToList(ids))) {
            // Each rule's car-type rows are deleted before the rule, so no row is left linked to a
            // removed rule.
            parkOvertimeChargeExtendDao.deleteAll(parkOvertimeChargeExtendDao.findByParkOvertimeCharge_Id(charge.getId()));
            parkOvertimeChargeDao.delete(charge);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type, so callers get back items of the
        // class they passed in.
        return parkOvertimeChargeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
