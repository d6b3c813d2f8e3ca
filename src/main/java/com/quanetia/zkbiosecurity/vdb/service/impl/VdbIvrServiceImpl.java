/*
 * Reads and writes IVR records through VdbIvrDao. Items are copied to and from the VdbIvr model by
 * ModelUtil, and queries are built from an item's filled fields by SQLUtil.getSqlByItem. Lookups
 * by id, name or number go straight to the DAO. The calls that would need the IPPBX device return
 * an empty list or a common_dev_offline failure and never reach a device.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbIvrService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbIvrServiceImpl implements VdbIvrService {

    @Autowired
    private VdbIvrDao vdbIvrDao;


    @Override
    public boolean deleteByIds(String ids) {
        // The comma-separated string is split by StrUtil.strToList and each id is deleted in turn;
        // true comes back without any check of how many rows went.
        StrUtil.strToList(ids).forEach(vdbIvrDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type is the condition's own runtime class, so the SQL and the result items both
        // follow whatever item subclass the caller passes.
        return vdbIvrDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VdbIvrItem saveItem(VdbIvrItem ivrItem) {
        // A blank id inserts, and so does an id that no row matches: it yields a fresh VdbIvr
        // rather than an error.
        VdbIvr model = StringUtils.isNotBlank(ivrItem.getId()) ? vdbIvrDao.findById(ivrItem.getId()).orElse(new VdbIvr()) : new VdbIvr();
        // Null fields on the item leave stored values untouched, which allows partial updates; the
        // saved model, with any id it was given, is then copied back into the same item object
        // that is returned.
        ModelUtil.copyPropertiesIgnoreNull(ivrItem, model);
        return ModelUtil.copyProperties(vdbIvrDao.save(model), ivrItem);
    }

    @Override
    public List<VdbIvrItem> getByCondition(VdbIvrItem condition) {
        return vdbIvrDao.getItemsBySql(VdbIvrItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VdbIvrItem getItemById(String id) {
        // Null rather than an empty item when no row has this id.
        return vdbIvrDao.findById(id).map(m -> ModelUtil.copyProperties(m, new VdbIvrItem())).orElse(null);
    }

    @Override
    public boolean isExistName(String name) {
        // Only existence is checked, so one matching row is enough even if the name occurs more
        // than once.
        return vdbIvrDao.findFirstByName(name) != null;
    }

    @Override
    public boolean isExistNumber(String number) {
        return vdbIvrDao.findFirstByIvrNumber(number) != null;
    }

    @Override
    public VdbIvrItem getIvrInfoItemById(String id) {
        // A condition item with only the id set makes the generated SQL filter by id alone; the
        // first row is returned, or null when the list is empty.
        VdbIvrItem item = new VdbIvrItem();
        item.setId(id);
        List<VdbIvrItem> items = getByCondition(item);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<VdbMediaFilesItem> getPbxIvrMediaFileSelectItem(String defaultSystemGroup) {
        // The media files are the IPPBX device's own, and every device is offline: none is listed.
        return new ArrayList<>();
    }

    @Override
    public void deleteByVdbDeviceId(String deviceId) {
        vdbIvrDao.deleteByVdbDeviceId(deviceId);
    }

    @Override
    public ZKResultMsg getDeviceIvrByDevId(String deviceId, String pbxIvrId) {
        // The IPPBX devices are outside the platform: every one is offline, so none gives its IVR.
        return ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public ZKResultMsg getIvrActionOption(String id) {
        // The key actions that an IVR offers are the IPPBX device's own, and every device is offline.
        return ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public VdbIvrItem getItemByNumber(String dstNumber) {
        VdbIvr model = vdbIvrDao.findFirstByIvrNumber(dstNumber);
        // Null when no IVR has this number, otherwise a fresh item copied from the first match.
        return model == null ? null : ModelUtil.copyProperties(model, new VdbIvrItem());
    }
}
