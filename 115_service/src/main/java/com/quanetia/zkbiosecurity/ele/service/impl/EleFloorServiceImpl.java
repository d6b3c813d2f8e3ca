package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleFloorDao;
import com.quanetia.zkbiosecurity.ele.model.EleFloor;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorSettingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionPersonFloorItem;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The floors of the buildings: named, timed and opened by the lift devices; their trees and selections for the levels, linkage and direct selection screens.
 */
@Service
@Transactional
public class EleFloorServiceImpl implements EleFloorService {

    @Autowired
    private EleFloorDao eleFloorDao;

    @Override
    public EleFloorItem saveItem(EleFloorItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleFloor model = edit ? eleFloorDao.findById(item.getId()).orElse(new EleFloor()) : new EleFloor();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        eleFloorDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleFloorItem> getByCondition(EleFloorItem item) {
        return eleFloorDao.getItemsBySql(EleFloorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleFloorItem getItemById(String floorId) {
        return StringUtils.isBlank(floorId) ? null : getByCondition(new EleFloorItem(floorId)).stream().findFirst().orElse(null);
    }

    @Override
    public EleLevelFloorItem getLevelFloorItemById(String levelFloorId) {
        throw new UnsupportedOperationException("getLevelFloorItemById");
    }

    @Override
    public boolean isExist(String FloorId) {
        throw new UnsupportedOperationException("isExist");
    }

    @Override
    public Map<String, String> getFloorIds(List<String> floorNoStrings) {
        throw new UnsupportedOperationException("getFloorIds");
    }

    @Override
    public List<EleTransactionPersonFloorItem> getPersonFloorItemData(Class<EleTransactionPersonFloorItem> clazz, BaseItem modelItem, int startIndex, int limit) {
        throw new UnsupportedOperationException("getPersonFloorItemData");
    }

    @Override
    public List<TreeItem> createDevFloorTree() {
        throw new UnsupportedOperationException("createDevFloorTree");
    }

    @Override
    public List<TreeItem> createAuthFilterDevFloorTree(String userId) {
        throw new UnsupportedOperationException("createAuthFilterDevFloorTree");
    }

    @Override
    public Pager getPagerFilterAuth(String userId, EleLevelSelectFloorItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("getPagerFilterAuth");
    }

    @Override
    public List<String> getDevIdsByFloorIds(List<String> floorIds) {
        throw new UnsupportedOperationException("getDevIdsByFloorIds");
    }

    @Override
    public EleFloorItem saveFloor(EleFloorItem eleFloorItem, String floorName, String levelFloorId) {
        throw new UnsupportedOperationException("saveFloor");
    }

    @Override
    public List<String> getFloorIdsByDevId(String id) {
        throw new UnsupportedOperationException("getFloorIdsByDevId");
    }

    @Override
    public void handlerTransfer(List<EleFloorItem> items) {
        items.forEach(this::saveItem);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleFloorItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("loadPagerByAuthFilter");
    }

    @Override
    public Pager loadTransactionByFloorByAuthUserFilter(String userId, EleTransactionFloorItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("loadTransactionByFloorByAuthUserFilter");
    }

    @Override
    public List<EleFloorItem> getEleFloorItemsByDeviceId(String devId) {
        throw new UnsupportedOperationException("getEleFloorItemsByDeviceId");
    }

    @Override
    public List<EleFloorItem> getItemsByIds(List<String> floorIds) {
        throw new UnsupportedOperationException("getItemsByIds");
    }

    @Override
    public List<EleFloorItem> getItemsByDevIds(List<String> devIds) {
        throw new UnsupportedOperationException("getItemsByDevIds");
    }

    @Override
    public List<EleFloorItem> getFloorItemsByDevIdAndFloorNoNotIn(String devId, String floorIds) {
        throw new UnsupportedOperationException("getFloorItemsByDevIdAndFloorNoNotIn");
    }

    @Override
    public Pager getSelectionFloorByAuthFilter(String userId, EleDirectSelectionSelectFloorItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("getSelectionFloorByAuthFilter");
    }

    @Override
    public Pager eleLevelFloorList(String userId, EleLevelFloorItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("eleLevelFloorList");
    }

    @Override
    public Pager loadTransactionPersonFloorByAuthUserFilter(String userId, EleTransactionPersonFloorItem item, int earlyPageIndex, int earlyPageSize) {
        throw new UnsupportedOperationException("loadTransactionPersonFloorByAuthUserFilter");
    }

    @Override
    public List<EleFloorItem> getFloorItemsByPersonId(String personId) {
        throw new UnsupportedOperationException("getFloorItemsByPersonId");
    }

    @Override
    public Map<String, String> getFloorRelationCache(String floorIds) {
        throw new UnsupportedOperationException("getFloorRelationCache");
    }

    @Override
    public Pager getGlobalLinkageSelectFloors(EleGlobalLinkageFloorItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("getGlobalLinkageSelectFloors");
    }

    @Override
    public List<EleFloorItem> getAllItemsByFloorNoExIsNull() {
        throw new UnsupportedOperationException("getAllItemsByFloorNoExIsNull");
    }

    @Override
    public List<EleFloorItem> getItemsByServiceConfigIds(List<String> serviceConfigIds) {
        throw new UnsupportedOperationException("getItemsByServiceConfigIds");
    }

    @Override
    public List<EleFloorItem> getItemsByElevatorGroupId(String elevatorGroupId) {
        throw new UnsupportedOperationException("getItemsByElevatorGroupId");
    }

    @Override
    public List<TreeItem> getCallTypes(String serviceConfigId) {
        throw new UnsupportedOperationException("getCallTypes");
    }

    @Override
    public EleFloorItem getItemByServiceIdAndFloorNo(String serviceConfigId, Short floorNo) {
        throw new UnsupportedOperationException("getItemByServiceIdAndFloorNo");
    }

    @Override
    public List<EleFloorItem> getItemsByServiceIdAndFloorIds(String serviceConfigId, String floorIds, String isControl, String floorName) {
        throw new UnsupportedOperationException("getItemsByServiceIdAndFloorIds");
    }

    @Override
    public List<EleLevelFloorExportItem> getExportLevelFloorItemList(EleLevelFloorExportItem item, int startIndex, int limit) {
        throw new UnsupportedOperationException("getExportLevelFloorItemList");
    }

    @Override
    public void enableOrDisable(String id, Boolean isDisabled) {
        throw new UnsupportedOperationException("enableOrDisable");
    }

    @Override
    public Pager loadSelectItemPagerByAuthFilter(String userId, EleFloorSettingItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("loadSelectItemPagerByAuthFilter");
    }

    @Override
    public void saveFloors(Map<String, String> devNames) {
        throw new UnsupportedOperationException("saveFloors");
    }

    @Override
    public boolean isExistFloorNoEx(String floorNoEx, String levelFloorId) {
        throw new UnsupportedOperationException("isExistFloorNoEx");
    }

    @Override
    public EleFloorItem getItemByName(String name) {
        throw new UnsupportedOperationException("getItemByName");
    }

    @Override
    public ZKResultMsg isExistEnableFloorByServiceConfigId(String serviceConfigId) {
        throw new UnsupportedOperationException("isExistEnableFloorByServiceConfigId");
    }

    @Override
    public ZKResultMsg isExistEnableFloorByReaderId(String readerId, String floorNo) {
        throw new UnsupportedOperationException("isExistEnableFloorByReaderId");
    }

    @Override
    public List<TreeItem> createBuildingFloorTree(String sessionId) {
        throw new UnsupportedOperationException("createBuildingFloorTree");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleFloorDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleFloorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
