package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentTinyUrlItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentTinyUrlServiceImpl implements ApartmentTinyUrlService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.getItemsByPage");
    }

    @Override
    public void saveItem(ApartmentTinyUrlItem item) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.saveItem");
    }

    @Override
    public ApartmentTinyUrlItem getItemByTinyUrl(String url) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.getItemByTinyUrl");
    }

    @Override
    public List<ApartmentTinyUrlItem> getByCondition(ApartmentTinyUrlItem item) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.getByCondition");
    }

    @Override
    public ZKResultMsg verifyTinyUrl(String url, boolean ishort) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.verifyTinyUrl");
    }

    @Override
    public void delTinyUrlByPersonId(String id) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.delTinyUrlByPersonId");
    }

    @Override
    public void delTinyUrlByRoomIds(List<String> roomIds) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.delTinyUrlByRoomIds");
    }

    @Override
    public void delTinyUrlByPersonIdAndRoomId(String personId, String roomId) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.delTinyUrlByPersonIdAndRoomId");
    }

    @Override
    public String obtainTinyUrl() {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.obtainTinyUrl");
    }

    @Override
    public ApartmentTinyUrlItem getItemByPersonIdAndRoomId(String personId,String roomId) {
        throw new UnsupportedOperationException("ApartmentTinyUrlService.getItemByPersonIdAndRoomId");
    }
}
