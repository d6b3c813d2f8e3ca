package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisDangerousTypesService;
import com.quanetia.zkbiosecurity.sis.vo.SisDangerousTypesItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class SisDangerousTypesServiceImpl implements SisDangerousTypesService {

    @Override
    public void initData(SisDangerousTypesItem sisDangerousTypesItem) {
        throw new UnsupportedOperationException("SisDangerousTypesService.initData");
    }

    @Override
    public SisDangerousTypesItem saveItem(SisDangerousTypesItem sisDangerousTypesItem) {
        throw new UnsupportedOperationException("SisDangerousTypesService.saveItem");
    }

    @Override
    public JSONObject findAll() {
        throw new UnsupportedOperationException("SisDangerousTypesService.findAll");
    }

    @Override
    public JSONObject getBySearchName(String dangerousName) {
        throw new UnsupportedOperationException("SisDangerousTypesService.getBySearchName");
    }

    @Override
    public void changeAllType() {
        throw new UnsupportedOperationException("SisDangerousTypesService.changeAllType");
    }

    @Override
    public void changeTypeByName(String name) {
        throw new UnsupportedOperationException("SisDangerousTypesService.changeTypeByName");
    }

    @Override
    public List<SisDangerousTypesItem> getSisDangerousTypesItemList() {
        throw new UnsupportedOperationException("SisDangerousTypesService.getSisDangerousTypesItemList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisDangerousTypesService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisDangerousTypesService.getItemsByPage");
    }
}
