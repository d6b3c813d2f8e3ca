package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisRTDevApiService;
import com.quanetia.zkbiosecurity.sis.vo.SisRTDevApiItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class SisRTDevApiServiceImpl implements SisRTDevApiService {

    @Override
    public List getItemData(Class class1, BaseItem baseItem, int startIndex, int pageCount) {
        throw new UnsupportedOperationException("SisRTDevApiService.getItemData");
    }

    @Override
    public SisRTDevApiItem getItembyId(String id) {
        throw new UnsupportedOperationException("SisRTDevApiService.getItembyId");
    }

    @Override
    public boolean sendAgain(String id) {
        throw new UnsupportedOperationException("SisRTDevApiService.sendAgain");
    }

    @Override
    public SisRTDevApiItem saveItem(SisRTDevApiItem item) {
        throw new UnsupportedOperationException("SisRTDevApiService.saveItem");
    }

    @Override
    public String getTypeName(String data) {
        throw new UnsupportedOperationException("SisRTDevApiService.getTypeName");
    }

    @Override
    public void realTimeSend(JSONObject data) {
        throw new UnsupportedOperationException("SisRTDevApiService.realTimeSend");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisRTDevApiService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisRTDevApiService.getItemsByPage");
    }
}
