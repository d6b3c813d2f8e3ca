/*
 * Stores short keys through vdbShortKeyDao, and when a key is deleted it also removes the key's
 * device links in vdbDeviceShortkeyDao. Lists run SQL built from the condition item. Saves copy
 * only the item's non-null fields onto the stored row and copy the saved row back into the item.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbShortKeyService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbShortKeyServiceImpl implements VdbShortKeyService {

    @Autowired
    private VdbShortKeyDao vdbShortKeyDao;

    @Autowired
    private VdbDeviceShortkeyDao vdbDeviceShortkeyDao;


    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // The device links go before the key itself, so no link is left pointing at a removed
            // key, and both deletes share the class's transaction.
            vdbDeviceShortkeyDao.deleteByShortkeyId(id);
            vdbShortKeyDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbShortKeyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, VdbShortKeyItem vdbShortKeyItem, int pageNo, int pageSize) {
        // The list is built from the item alone, with no user restriction added.
        return getItemsByPage(vdbShortKeyItem, pageNo, pageSize);
    }

    @Override
    public VdbShortKeyItem getItemById(String id) {
        // An unknown id gives null rather than an empty item.
        return vdbShortKeyDao.findById(id).map(m -> ModelUtil.copyProperties(m, new VdbShortKeyItem())).orElse(null);
    }

    @Override
    public VdbShortKeyItem saveItem(VdbShortKeyItem vdbShortKeyItem) {
        // A blank id, or an id with no stored row, starts a new key, while a known id updates the
        // stored row.
        VdbShortKey model = StringUtils.isNotBlank(vdbShortKeyItem.getId()) ? vdbShortKeyDao.findById(vdbShortKeyItem.getId()).orElse(new VdbShortKey()) : new VdbShortKey();
        // Null fields of the item leave the stored values as they are, so a partial item changes
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(vdbShortKeyItem, model);
        // The saved entity is copied back into the caller's own item, which is then returned.
        return ModelUtil.copyProperties(vdbShortKeyDao.save(model), vdbShortKeyItem);
    }

    @Override
    public boolean checkExistName(String name) {
        // This returns true when no key has the name, that is, when the name is still free.
        return vdbShortKeyDao.findFirstByName(name) == null;
    }

    @Override
    public Pager getSelectShortKeyPagerByAuthFilter(String userId, VdbDeviceSelectShortKeyItem vdbDeviceSelectShortKeyItem, int pageNum, int pageSize) {
        return getItemsByPage(vdbDeviceSelectShortKeyItem, pageNum, pageSize);
    }
}
