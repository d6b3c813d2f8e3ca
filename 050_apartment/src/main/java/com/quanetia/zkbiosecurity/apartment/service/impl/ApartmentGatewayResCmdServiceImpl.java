package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayResCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayResCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.Date;
import org.springframework.stereotype.Service;

@Service
public class ApartmentGatewayResCmdServiceImpl implements ApartmentGatewayResCmdService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentGatewayResCmdService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentGatewayResCmdService.getItemsByPage");
    }

    @Override
    public void saveItem(ApartmentGatewayResCmdItem item) {
        throw new UnsupportedOperationException("ApartmentGatewayResCmdService.saveItem");
    }

    @Override
    public void deleteByCreateTimeLessThan(Date beforeDate) {
        throw new UnsupportedOperationException("ApartmentGatewayResCmdService.deleteByCreateTimeLessThan");
    }
}
