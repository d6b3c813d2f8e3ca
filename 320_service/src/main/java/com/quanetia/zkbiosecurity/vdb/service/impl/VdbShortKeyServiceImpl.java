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
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
            vdbDeviceShortkeyDao.deleteByShortkeyId(id);
            vdbShortKeyDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbShortKeyDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem arg1, int arg2, int arg3) {
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem getItemById(java.lang.String arg0) {
        return vdbShortKeyDao.findById(arg0).map(m -> ModelUtil.copyProperties(m, new VdbShortKeyItem())).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem arg0) {
        VdbShortKey model = StringUtils.isNotBlank(arg0.getId()) ? vdbShortKeyDao.findById(arg0.getId()).orElse(new VdbShortKey()) : new VdbShortKey();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        return ModelUtil.copyProperties(vdbShortKeyDao.save(model), arg0);
    }

    @Override
    public boolean checkExistName(java.lang.String arg0) {
        return vdbShortKeyDao.findFirstByName(arg0) == null;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectShortKeyPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSelectShortKeyItem arg1, int arg2, int arg3) {
        return getItemsByPage(arg1, arg2, arg3);
    }
}
