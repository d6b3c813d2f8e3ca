package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentEmailTemplateService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEmailTemplateItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentEmailTemplateServiceImpl implements ApartmentEmailTemplateService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentEmailTemplateService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentEmailTemplateService.getItemsByPage");
    }

    @Override
    public boolean initData(ApartmentEmailTemplateItem initItem) {
        throw new UnsupportedOperationException("ApartmentEmailTemplateService.initData");
    }

    @Override
    public ApartmentEmailTemplateItem saveItem(ApartmentEmailTemplateItem item) {
        throw new UnsupportedOperationException("ApartmentEmailTemplateService.saveItem");
    }

    @Override
    public List<ApartmentEmailTemplateItem> getByCondition(ApartmentEmailTemplateItem queryItem) {
        throw new UnsupportedOperationException("ApartmentEmailTemplateService.getByCondition");
    }

    @Override
    public ApartmentEmailTemplateItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentEmailTemplateService.getItemById");
    }

    @Override
    public ApartmentEmailTemplateItem getItemByCode(String emailCode) {
        throw new UnsupportedOperationException("ApartmentEmailTemplateService.getItemByCode");
    }
}
