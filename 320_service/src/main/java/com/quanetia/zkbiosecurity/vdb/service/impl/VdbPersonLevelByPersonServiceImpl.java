package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByPersonService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbPersonLevelByPersonServiceImpl implements VdbPersonLevelByPersonService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonLevelByPersonService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbPersonLevelByPersonService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByPersonItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbPersonLevelByPersonService.loadPagerByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem> getExportItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbPersonLevelByPersonService.getExportItemList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbPersonLevelByPersonService.syncPersonLevel");
    }
}
