package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.vdb.dao.VdbBuildingDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbDeviceDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbPersonDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbUnitDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbBuilding;
import com.quanetia.zkbiosecurity.vdb.model.VdbUnit;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem;

import com.quanetia.zkbiosecurity.vdb.service.VdbUnitService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbUnitServiceImpl implements VdbUnitService {

    @Autowired
    private VdbUnitDao vdbUnitDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private VdbBuildingDao vdbBuildingDao;

    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    @Autowired
    private VdbPersonDao vdbPersonDao;

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(vdbUnitDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbUnitDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem arg0) {
        VdbUnit model = StringUtils.isNotBlank(arg0.getId()) ? vdbUnitDao.findById(arg0.getId()).orElse(new VdbUnit()) : new VdbUnit();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        vdbUnitDao.save(model);
        return ModelUtil.copyProperties(model, arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem getItemByName(java.lang.String arg0) {
        VdbUnit model = vdbUnitDao.findFirstByName(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbUnitItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem getItemById(java.lang.String arg0) {
        VdbUnitItem condition = new VdbUnitItem();
        condition.setId(arg0);
        return getItemByCondition(condition);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem arg1, int arg2, int arg3) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(arg0);
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            arg1.setUserId(subject.getUserId());
        }
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem getItemByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem arg0) {
        List<VdbUnitItem> items = vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(arg0));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.TreeItem> getUnitTree(java.lang.String arg0) {
        // the units that the user of the session (arg0) may see, under the tree's root
        List<TreeItem> tree = new ArrayList<>();
        for (VdbUnitItem unit : loadItemsByAuthFilter(arg0, new VdbUnitItem())) {
            TreeItem node = new TreeItem(unit.getId(), unit.getName());
            node.setParent(new TreeItem("0"));
            tree.add(node);
        }
        return tree;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getSelectListByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem arg0) {
        List<SelectItem> selects = new ArrayList<>();
        for (VdbUnitItem item : vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(arg0))) {
            selects.add(new SelectItem(item.getName(), item.getId()));
        }
        return selects;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem> getExportUnitItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem arg0, int arg1, int arg2) {
        List<VdbUnitItem> all = vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importUnitData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem> arg0, boolean arg1) {
        int imported = 0;
        int row = 2;
        for (VdbUnitItem item : arg0) {
            row++;
            VdbUnit stored = StringUtils.isBlank(item.getName()) ? null : vdbUnitDao.findFirstByName(item.getName());
            if (StringUtils.isBlank(item.getName()) || stored != null && !arg1) {
                continue;
            }
            VdbBuilding building = StringUtils.isBlank(item.getBuildingName()) ? null : vdbBuildingDao.findFirstByName(item.getBuildingName());
            if (building == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            item.setId(stored == null ? null : stored.getId());
            item.setVdbBuildingId(building.getId());
            saveItem(item);
            imported++;
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem> loadItemsByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem arg1) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(arg0);
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            arg1.setUserId(subject.getUserId());
        }
        return vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(arg1));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem> getItemsByNamesIn(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("VdbUnitService.getItemsByNamesIn");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem initData(com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem arg0) {
        VdbUnit unit = vdbUnitDao.findFirstByVdbBuildingIdAndInitFlagTrue(arg0.getVdbBuildingId());
        if (unit == null) {
            unit = vdbUnitDao.save(ModelUtil.copyProperties(arg0, new VdbUnit()));
        }
        return ModelUtil.copyProperties(unit, new VdbUnitItem());
    }

    @Override
    public boolean checkUnitBeUsed(java.util.List<java.lang.String> arg0) {
        // a unit is used while a device or a person (room) stands in it
        return !arg0.isEmpty() && (vdbDeviceDao.existsByUnitIdIn(arg0) || vdbPersonDao.existsByUnitIdIn(arg0));
    }
}
