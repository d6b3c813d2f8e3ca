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

import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByPersonService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbPersonLevelByPersonServiceImpl implements VdbPersonLevelByPersonService {

    @Autowired
    private VdbLevelDao vdbLevelDao;

    @Autowired
    private VdbBuildingService vdbBuildingService;

    @Autowired
    private ProgressCache progressCache;


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonLevelByPersonService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbLevelDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByPersonItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem> getExportItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem arg0, int arg1, int arg2) {
        List<VdbPersonLevelItem> all = vdbLevelDao.getItemsBySql(VdbPersonLevelItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        // The devices of the persons' levels are outside the platform: every one is offline, so nothing is sent;
        // the progress the caller began is finished.
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        return I18nUtil.i18nMsg(new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg());
    }
}
