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
    public boolean deleteByIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(vdbDeviceExtensionsDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbDeviceExtensionsDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem arg0) {
        return vdbDeviceExtensionsDao.getItemsBySql(VdbDeviceExtensionItem.class, SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem> getItemsByDevIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.getItemsByDevIds");
    }

    @Override
    public void deleteByVdbDeviceId(java.lang.String arg0) {
        vdbDeviceExtensionsDao.deleteByVdbDeviceId(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getDevContactPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceContactItem arg1, int arg2, int arg3) {
        return vdbDeviceExtensionsDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }
}
