package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.vdb.dao.VdbBuildingDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbBuilding;
import com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem;

import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbBuildingServiceImpl implements VdbBuildingService {

    @Autowired
    private VdbBuildingDao vdbBuildingDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbBuildingDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem getItemByName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.getItemByName");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg1, int arg2, int arg3) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(arg0);
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            arg1.setUserId(subject.getUserId());
        }
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem getItemByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.getItemByCondition");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getSelectListByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.getSelectListByCondition");
    }

    @Override
    public java.lang.String getUserIdBySessionId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.getUserIdBySessionId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem> getExportBulidingItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbBuildingService.getExportBulidingItemList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importBuildingData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem> arg0, boolean arg1) {
        throw new UnsupportedOperationException("VdbBuildingService.importBuildingData");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem> loadItemsByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg1) {
        throw new UnsupportedOperationException("VdbBuildingService.loadItemsByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem> getItemsByNamesIn(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.getItemsByNamesIn");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem initData(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0) {
        VdbBuilding building = vdbBuildingDao.findFirstByInitFlagTrue();
        if (building == null) {
            building = vdbBuildingDao.save(ModelUtil.copyProperties(arg0, new VdbBuilding()));
        }
        return ModelUtil.copyProperties(building, new VdbBuildingItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem getInitData() {
        VdbBuilding building = vdbBuildingDao.findFirstByInitFlagTrue();
        return building == null ? null : ModelUtil.copyProperties(building, new VdbBuildingItem());
    }

    @Override
    public boolean checkBuildingBeUsed(java.util.List<java.lang.String> arg0) {
        throw new UnsupportedOperationException("VdbBuildingService.checkBuildingBeUsed");
    }
}
