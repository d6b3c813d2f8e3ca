/*
 * Stores the auxiliary inputs of passage devices and answers queries about them through SQL
 * generated from an item's fields. Saving copies the item's non-null fields onto a new or stored
 * record and links it to its device. isExist checks a name against the other inputs of the same
 * device, and getAuxInStatus joins each input of the user's areas with its device's connection
 * state.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgAuxInDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.model.PsgAuxIn;
import com.quanetia.zkbiosecurity.psg.service.PsgAuxInService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgAuxInItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The auxiliary inputs of the passage devices.
 */
@Service
@Transactional
public class PsgAuxInServiceImpl implements PsgAuxInService {

    @Autowired
    private PsgAuxInDao psgAuxInDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public PsgAuxInItem saveItem(PsgAuxInItem item) {
        // A blank id, or an id with no stored input, gives a new record.
        PsgAuxIn model = StringUtils.isBlank(item.getId()) ? new PsgAuxIn() : psgAuxInDao.findById(item.getId()).orElse(new PsgAuxIn());
        // Fields left null in the item keep their stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isNotBlank(item.getDevId())) {
            // An unknown device id keeps the input's current device.
            model.setPsgDevice(psgDeviceDao.findById(item.getDevId()).orElse(model.getPsgDevice()));
        }
        psgAuxInDao.save(model);
        // The id exists only after the save and is handed back in the caller's item.
        item.setId(model.getId());
        return item;
    }

    /**
     * @return true when no other auxiliary input of the device has the name (it is free)
     */
    @Override
    public boolean isExist(PsgAuxInItem item) {
        // A name clashes only with another record (a different id) on the same device, or when
        // either side has no device; "X" on device D2 does not block "X" on D1.
        return psgAuxInDao.findByName(item.getName()).stream()
            .noneMatch(auxIn -> !auxIn.getId().equals(item.getId()) && (item.getDevId() == null || auxIn.getPsgDevice() == null
                || item.getDevId().equals(auxIn.getPsgDevice().getId())));
    }

    /**
     * @return the auxiliary inputs of the user's areas with the state of their devices
     */
    @Override
    public ZKResultMsg getAuxInStatus(String authFilter) {
        PsgAuxInItem condition = new PsgAuxInItem();
        // Only inputs of the areas the filter allows are listed.
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        List<Map<String, String>> rows = new ArrayList<>();
        for (PsgAuxInItem auxIn : getByCondition(condition)) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", auxIn.getId());
            row.put("name", auxIn.getName());
            row.put("devAlias", auxIn.getDevAlias());
            // The state is looked up by the serial number of the input's device, one call per
            // input.
            row.put("connect", psgDeviceService.getStatus(auxIn.getDevSn()));
            rows.add(row);
        }
        // Rows keep the query's order and each row's keys keep the order id, name, devAlias,
        // connect.
        return new ZKResultMsg(rows);
    }

    @Override
    public List<PsgAuxInItem> getItemsByDevIds(List<String> deviceIds) {
        // A null or empty list gives an empty list without a query, since an empty id filter would
        // not narrow the SQL.
        if (deviceIds == null || deviceIds.isEmpty()) {
            return new ArrayList<>();
        }
        PsgAuxInItem condition = new PsgAuxInItem();
        // The ids are joined into one string, as the SQL condition reads them.
        condition.setDevIdIn(StrUtil.collectionToStr(deviceIds));
        return getByCondition(condition);
    }

    @Override
    public List<PsgAuxInItem> getItemsByIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        PsgAuxInItem condition = new PsgAuxInItem();
        // As for the devices, the ids are joined into one string for the condition.
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgAuxInItem item, int pageIndex, int pageSize) {
        // The caller's item gets the user's areas as its filter before paging.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a stored input are skipped; the result is true either way.
        psgAuxInDao.deleteAll(psgAuxInDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are read into the condition's own class.
        return psgAuxInDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgAuxInItem> getByCondition(PsgAuxInItem item) {
        return psgAuxInDao.getItemsBySql(PsgAuxInItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgAuxInItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the first match of the id.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgAuxInItem(id)).stream().findFirst().orElse(null);
    }
}
