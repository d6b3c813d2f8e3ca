package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceParamsService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceParamsItem;
import org.springframework.stereotype.Service;

@Service
public class SisDeviceParamsServiceImpl implements SisDeviceParamsService {

    @Override
    public SisDeviceParamsItem findById(String sn, String key) {
        throw new UnsupportedOperationException("SisDeviceParamsService.findById");
    }

    @Override
    public SisDeviceParamsItem saveItem(SisDeviceParamsItem item) {
        throw new UnsupportedOperationException("SisDeviceParamsService.saveItem");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisDeviceParamsService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisDeviceParamsService.getItemsByPage");
    }
}
