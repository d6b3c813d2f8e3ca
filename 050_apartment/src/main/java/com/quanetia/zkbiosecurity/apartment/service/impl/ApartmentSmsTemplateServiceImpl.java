package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentSmsTemplateService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSmsTemplateItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentSmsTemplateServiceImpl implements ApartmentSmsTemplateService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentSmsTemplateService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentSmsTemplateService.getItemsByPage");
    }

    @Override
    public boolean initData(ApartmentSmsTemplateItem templateItem) {
        throw new UnsupportedOperationException("ApartmentSmsTemplateService.initData");
    }

    @Override
    public ApartmentSmsTemplateItem saveItem(ApartmentSmsTemplateItem templateItem) {
        throw new UnsupportedOperationException("ApartmentSmsTemplateService.saveItem");
    }

    @Override
    public List<ApartmentSmsTemplateItem> getByCondition(ApartmentSmsTemplateItem templateItem) {
        throw new UnsupportedOperationException("ApartmentSmsTemplateService.getByCondition");
    }

    @Override
    public ApartmentSmsTemplateItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentSmsTemplateService.getItemById");
    }

    @Override
    public ApartmentSmsTemplateItem getItemByCode(String code) {
        throw new UnsupportedOperationException("ApartmentSmsTemplateService.getItemByCode");
    }
}
