/*
 * Keeps the fixed charges in the database through the charge and car-type DAOs; each charge is a
 * name, billing method, hour length and amount tied to a car type. Saving and lookups convert
 * between the entity and its item and resolve the car type by id. Transfers add only items whose
 * name is not stored yet, and the whole charge list can be sent to the cloud service.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkFixedChargeDao;
import com.quanetia.zkbiosecurity.park.model.ParkFixedCharge;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
import com.quanetia.zkbiosecurity.park.service.ParkFixedChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The charges of the fixed (monthly and the like) cars: a car type's amount per billing period.
 */
@Service
@Transactional
public class ParkFixedChargeServiceImpl implements ParkFixedChargeService {

    @Autowired
    private ParkFixedChargeDao parkFixedChargeDao;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    /**
     * Injected as a lazy proxy, so the cloud service bean is looked up on first call, when
     * syncFixedChargeToCloud runs.
     */
    @Autowired
    @Lazy
    private ParkCloudService parkCloudService;

    @Override
    public ParkFixedChargeItem saveItem(ParkFixedChargeItem item) {
        // A blank id, or one with no stored row, gives a new entity; the returned item then
        // carries the id of the saved entity.
        ParkFixedCharge charge = StringUtils.isBlank(item.getId()) ? new ParkFixedCharge()
            : parkFixedChargeDao.findById(item.getId()).orElseGet(ParkFixedCharge::new);
        charge.setName(item.getName());
        charge.setBillingMethod(item.getBillingMethod());
        charge.setHourLong(item.getHourLong());
        charge.setAmount(item.getAmount());
        // A blank car-type id keeps the existing link; an id with no stored car type clears the
        // link to null.
        if (StringUtils.isNotBlank(item.getCarTypeId())) {
            charge.setParkCarType(parkCarTypeDao.findById(item.getCarTypeId()).orElse(null));
        }
        parkFixedChargeDao.save(charge);
        return item.setId(charge.getId());
    }

    @Override
    public List<ParkFixedChargeItem> getByCondition(ParkFixedChargeItem item) {
        return parkFixedChargeDao.getItemsBySql(ParkFixedChargeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkFixedChargeItem getItemById(String id) {
        // Copies the entity's fields into a new item and adds the car type's id and name when one
        // is linked; a blank or unknown id yields null.
        return StringUtils.isBlank(id) ? null : parkFixedChargeDao.findById(id).map(charge -> {
            ParkFixedChargeItem item = ModelUtil.copyProperties(charge, new ParkFixedChargeItem());
            return charge.getParkCarType() == null ? item
                : item.setCarTypeId(charge.getParkCarType().getId()).setCarTypeName(charge.getParkCarType().getName());
        }).orElse(null);
    }

    @Override
    public List<SelectItem> getByCarTypeId(String carTypeId) {
        // Each charge of the car type becomes a select option labelled by its name, with its id as
        // the value.
        return parkFixedChargeDao.findByParkCarType_Id(carTypeId).stream()
            .map(charge -> new SelectItem(charge.getName(), charge.getId())).collect(Collectors.toList());
    }

    /** The name is not taken by another fixed charge. */
    @Override
    public boolean isNotExist(String name) {
        return parkFixedChargeDao.findByName(name) == null;
    }

    @Override
    public void handlerTransfer(List<ParkFixedChargeItem> data) {
        // Items whose name is already stored are skipped, so a transfer never overwrites an
        // existing charge of the same name.
        for (ParkFixedChargeItem item : data) {
            if (parkFixedChargeDao.findByName(item.getName()) == null) {
                saveItem(item);
            }
        }
    }

    @Override
    public void syncFixedChargeToCloud() {
        // Sends the list that an unfilled condition item selects through getByCondition.
        parkCloudService.sendFixedCharge(getByCondition(new ParkFixedChargeItem()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a stored row are dropped by findAllById, and the result is true whatever was
        // deleted.
        parkFixedChargeDao.deleteAll(parkFixedChargeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkFixedChargeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
