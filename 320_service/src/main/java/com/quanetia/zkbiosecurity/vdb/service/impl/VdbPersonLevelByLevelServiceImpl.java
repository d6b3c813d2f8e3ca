package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByLevelService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbPersonLevelByLevelServiceImpl implements VdbPersonLevelByLevelService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getItemsByPage");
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
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.delPerson");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.loadPagerByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonListItem> getExportItemList(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbPersonListItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getExportItemList");
    }
}
