/*
 * Keeps panel records and their items in step with the panels' server and serves panel lookups.
 * sync pulls panels first, and pulls their items only if that step succeeds. Both steps go through
 * BolidServerSync, which gets a call name, a key field, the DAO, a lookup by that key and a
 * constructor for new records. Saves and reads copy between BolidDevItem and the BolidDevice
 * model, returning null for blank or unknown ids. Deleting a panel removes its items first,
 * matched by its devId.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.dao.BolidDeviceDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidDeviceItemsDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidDevice;
import com.quanetia.zkbiosecurity.bolid.model.BolidDeviceItems;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidPersonItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import javax.xml.soap.SOAPException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The fire panels, taken from the panels' server with their items (sync).
 */
@Service
@Transactional
public class BolidDevServiceImpl implements BolidDevService {

    @Autowired
    private BolidDeviceDao bolidDeviceDao;
    @Autowired
    private BolidDeviceItemsDao bolidDeviceItemsDao;
    @Autowired
    private BolidServerSync bolidServerSync;

    @Override
    public BolidDevItem saveItem(BolidDevItem item) {
        // Same create-or-update pattern as the other services: a blank or unknown id gives a new
        // panel, and only the item's non-null fields overwrite stored values.
        BolidDevice device = StringUtils.isBlank(item.getId()) ? null : bolidDeviceDao.findById(item.getId()).orElse(null);
        device = ModelUtil.copyPropertiesIgnoreNull(item, device == null ? new BolidDevice() : device);
        item.setId(bolidDeviceDao.save(device).getId());
        return item;
    }

    @Override
    public ZKResultMsg sync() {
        ZKResultMsg msg = bolidServerSync.sync("GetDevices", "devId", bolidDeviceDao, bolidDeviceDao::findByDevId, BolidDevice::new);
        // Items are fetched only after panels succeed. For example, if GetDevices fails, that
        // failure message is returned and GetDeviceItems is never called.
        if (msg.isSuccess()) {
            msg = bolidServerSync.sync("GetDeviceItems", "devItemsId", bolidDeviceItemsDao, bolidDeviceItemsDao::findByDevItemsId,
                BolidDeviceItems::new);
        }
        return msg;
    }

    @Override
    public BolidDevItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : bolidDeviceDao.findById(id).map(device -> ModelUtil.copyProperties(device, new BolidDevItem())).orElse(null);
    }

    @Override
    public BolidDevItem getItemByAddress(String address) {
        BolidDevice device = bolidDeviceDao.findFirstByAddress(address);
        return device == null ? null : ModelUtil.copyProperties(device, new BolidDevItem());
    }

    /**
     * Persons go to the panels through their server, which is not reached (see BolidSoapClient).
     */
    @Override
    public void addPerson(BolidPersonItem personItem) {
        throw new UnsupportedOperationException("the fire panels' server is not reached");
    }

    @Override
    public void syncBolidPersonnel() throws SOAPException {
        // Only issues the GetPersons call; nothing from it is stored or returned here.
        bolidServerSync.call("GetPersons");
    }

    @Override
    public List<BolidDevItem> getByCondition(BolidDevItem item) {
        // Unpaged: every matching panel row comes back.
        return bolidDeviceDao.getItemsBySql(BolidDevItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public int getDeviceCount() {
        // The long count is narrowed to int, which would wrap past Integer.MAX_VALUE panels.
        return (int)bolidDeviceDao.count();
    }

    /**
     * A panel goes with its items.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no panel drop out in this lookup, so only panels that are found, and their
        // items, are removed.
        List<BolidDevice> devices = bolidDeviceDao.findAllById(StrUtil.strToList(ids));
        // Items refer to a panel by its devId, not its record id. They are therefore found through
        // the panels' devIds and deleted before the panels.
        bolidDeviceItemsDao.deleteAll(
            bolidDeviceItemsDao.findByDeviceIdIn(devices.stream().map(BolidDevice::getDevId).collect(Collectors.toList())));
        bolidDeviceDao.deleteAll(devices);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the condition's fields, with the condition's runtime class as the
        // row type, as in the other paged queries.
        return bolidDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
