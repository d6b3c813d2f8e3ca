package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.VdbBuildingDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbUnitDao;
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
    private VdbUnitDao vdbUnitDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
            vdbUnitDao.deleteByVdbBuildingId(id);
            vdbBuildingDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbBuildingDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0) {
        VdbBuilding model = StringUtils.isNotBlank(arg0.getId()) ? vdbBuildingDao.findById(arg0.getId()).orElse(new VdbBuilding())
            : new VdbBuilding();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        vdbBuildingDao.save(model);
        return ModelUtil.copyProperties(model, arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem getItemById(java.lang.String arg0) {
        return vdbBuildingDao.findById(arg0).map(model -> ModelUtil.copyProperties(model, new VdbBuildingItem())).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem getItemByName(java.lang.String arg0) {
        VdbBuilding model = vdbBuildingDao.findFirstByName(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbBuildingItem());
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
        List<VdbBuildingItem> items = vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(arg0));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getSelectListByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0) {
        List<SelectItem> selects = new ArrayList<>();
        for (VdbBuildingItem item : vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(arg0))) {
            SelectItem select = new SelectItem();
            select.setValue(item.getId());
            select.setText(item.getName());
            selects.add(select);
        }
        return selects;
    }

    @Override
    public java.lang.String getUserIdBySessionId(java.lang.String arg0) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(arg0);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem> getExportBulidingItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg0, int arg1, int arg2) {
        List<VdbBuildingItem> all = vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importBuildingData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem> arg0, boolean arg1) {
        int imported = 0;
        for (VdbBuildingItem item : arg0) {
            VdbBuilding stored = StringUtils.isBlank(item.getName()) ? null : vdbBuildingDao.findFirstByName(item.getName());
            if (StringUtils.isBlank(item.getName()) || stored != null && !arg1) {
                continue;
            }
            AuthAreaItem area = StringUtils.isBlank(item.getAuthAreaName()) ? null : authAreaService.getItemByName(item.getAuthAreaName());
            item.setId(stored == null ? null : stored.getId());
            item.setAuthAreaId(area != null ? area.getId() : stored != null ? stored.getAuthAreaId() : authAreaService.getInitArea().getId());
            saveItem(item);
            imported++;
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem> loadItemsByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem arg1) {
        arg1.setUserId(getUserIdBySessionId(arg0));
        return vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(arg1));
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
        return vdbUnitDao.existsByVdbBuildingIdIn(arg0);
    }
}
