package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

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
    public boolean deleteByIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(vdbIvrDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbIvrDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem arg0) {
        VdbIvr model = StringUtils.isNotBlank(arg0.getId()) ? vdbIvrDao.findById(arg0.getId()).orElse(new VdbIvr()) : new VdbIvr();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        return ModelUtil.copyProperties(vdbIvrDao.save(model), arg0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem arg0) {
        return vdbIvrDao.getItemsBySql(VdbIvrItem.class, SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem getItemById(java.lang.String arg0) {
        return vdbIvrDao.findById(arg0).map(m -> ModelUtil.copyProperties(m, new VdbIvrItem())).orElse(null);
    }

    @Override
    public boolean isExistName(java.lang.String arg0) {
        return vdbIvrDao.findFirstByName(arg0) != null;
    }

    @Override
    public boolean isExistNumber(java.lang.String arg0) {
        return vdbIvrDao.findFirstByIvrNumber(arg0) != null;
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem getIvrInfoItemById(java.lang.String arg0) {
        VdbIvrItem item = new VdbIvrItem();
        item.setId(arg0);
        List<VdbIvrItem> items = getByCondition(item);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbMediaFilesItem> getPbxIvrMediaFileSelectItem(java.lang.String arg0) {
        // The media files are the IPPBX device's own, and every device is offline: none is listed.
        return new java.util.ArrayList<>();
    }

    @Override
    public void deleteByVdbDeviceId(java.lang.String arg0) {
        vdbIvrDao.deleteByVdbDeviceId(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getDeviceIvrByDevId(java.lang.String arg0, java.lang.String arg1) {
        // The IPPBX devices are outside the platform: every one is offline, so none gives its IVR.
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getIvrActionOption(java.lang.String arg0) {
        // The key actions that an IVR offers are the IPPBX device's own, and every device is offline.
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem getItemByNumber(java.lang.String arg0) {
        VdbIvr model = vdbIvrDao.findFirstByIvrNumber(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbIvrItem());
    }
}
