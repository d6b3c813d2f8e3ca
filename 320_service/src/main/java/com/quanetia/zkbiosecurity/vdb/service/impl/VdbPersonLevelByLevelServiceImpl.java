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
import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByLevelService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbPersonLevelByLevelServiceImpl implements VdbPersonLevelByLevelService {

    @Autowired
    private VdbLevelDao vdbLevelDao;

    @Autowired
    private VdbLevelService vdbLevelService;


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbLevelDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem arg0) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delPerson(java.lang.String arg0, java.lang.String arg1) {
        StrUtil.strToList(arg1).forEach(personId -> vdbLevelService.immeDelPersonLevel(arg0, personId));
        return new ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem arg1, int arg2, int arg3) {
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonListItem> getExportItemList(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbPersonListItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getExportItemList");
    }
}
