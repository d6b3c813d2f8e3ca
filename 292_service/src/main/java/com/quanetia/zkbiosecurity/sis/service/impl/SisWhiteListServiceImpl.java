package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisWhiteListService;
import com.quanetia.zkbiosecurity.sis.vo.SisWhiteListItem;
import org.springframework.stereotype.Service;

@Service
public class SisWhiteListServiceImpl implements SisWhiteListService {

    @Override
    public SisWhiteListItem saveItem(SisWhiteListItem item) {
        throw new UnsupportedOperationException("SisWhiteListService.saveItem");
    }

    @Override
    public SisWhiteListItem getItemById(String id) {
        throw new UnsupportedOperationException("SisWhiteListService.getItemById");
    }

    @Override
    public SisWhiteListItem validateIdCardNumber(String idCardNumber) {
        throw new UnsupportedOperationException("SisWhiteListService.validateIdCardNumber");
    }

    @Override
    public void cmdWhiteList(SisWhiteListItem item, String personIdName) {
        throw new UnsupportedOperationException("SisWhiteListService.cmdWhiteList");
    }

    @Override
    public void cmdDelWhiteList(String ids) {
        throw new UnsupportedOperationException("SisWhiteListService.cmdDelWhiteList");
    }

    @Override
    public void synWhiteListByIds(String ids) {
        throw new UnsupportedOperationException("SisWhiteListService.synWhiteListByIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisWhiteListService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisWhiteListService.getItemsByPage");
    }
}
