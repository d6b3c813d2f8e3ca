package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisAnitTerroristDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisAnitTerroristDeviceItem;
import org.springframework.stereotype.Service;

@Service
public class SisAnitTerroristDeviceServiceImpl implements SisAnitTerroristDeviceService {

    @Override
    public Object getItemData(Class<SisAnitTerroristDeviceItem> Class, SisAnitTerroristDeviceItem anitTerroristDeviceItem, int start, int limit) {
        throw new UnsupportedOperationException("SisAnitTerroristDeviceService.getItemData");
    }

    @Override
    public SisAnitTerroristDeviceItem saveItem(SisAnitTerroristDeviceItem anitTerroristDeviceItem) {
        throw new UnsupportedOperationException("SisAnitTerroristDeviceService.saveItem");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisAnitTerroristDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisAnitTerroristDeviceService.getItemsByPage");
    }
}
