package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonExtService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersPersonExtItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersonExtServiceImpl implements ApartmentPersonExtService {

    @Override
    public Pager getPersonPageList(String tab, ApartmentPersPersonExtItem item, int curpage, int pagesize) {
        throw new UnsupportedOperationException("ApartmentPersonExtService.getPersonPageList");
    }
}
