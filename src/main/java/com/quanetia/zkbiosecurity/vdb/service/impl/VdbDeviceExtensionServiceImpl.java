/*
 * Reads and deletes the rows that tie extensions to devices, all through one DAO, with list
 * queries built by SQLUtil from a query item's fields and rows typed as that item's class; the
 * device-id lookup throws UnsupportedOperationException.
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

import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceExtensionService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbDeviceExtensionServiceImpl implements VdbDeviceExtensionService {

    @Autowired
    private VdbDeviceExtensionsDao vdbDeviceExtensionsDao;


    @Override
    public boolean deleteByIds(String ids) {
        // Each id in the list is passed to deleteById as a link row id, and true is returned when
        // no call throws.
        StrUtil.strToList(ids).forEach(vdbDeviceExtensionsDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbDeviceExtensionsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<VdbDeviceExtensionItem> getByCondition(VdbDeviceExtensionItem condition) {
        // Unpaged, so every row that matches the condition comes back.
        return vdbDeviceExtensionsDao.getItemsBySql(VdbDeviceExtensionItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<VdbDeviceExtensionItem> getItemsByDevIds(String devIds) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.getItemsByDevIds");
    }

    @Override
    public void deleteByVdbDeviceId(String vdbId) {
        // Removes every extension link of the one device id.
        vdbDeviceExtensionsDao.deleteByVdbDeviceId(vdbId);
    }

    @Override
    public Pager getDevContactPagerByAuthFilter(String areaIds, VdbDeviceContactItem vdbDeviceContactItem, int pageNo, int pageSize) {
        // Device-contact rows are read through the device-extension DAO, and the item's class
        // gives the row shape.
        return vdbDeviceExtensionsDao.getItemsBySql(vdbDeviceContactItem.getClass(), SQLUtil.getSqlByItem(vdbDeviceContactItem), pageNo, pageSize);
    }
}
