package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentIssueCardRecordService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import org.springframework.stereotype.Service;

@Service
public class ApartmentIssueCardRecordServiceImpl implements ApartmentIssueCardRecordService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentIssueCardRecordService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentIssueCardRecordService.getItemsByPage");
    }

    @Override
    public void saveCardRecord(String cardNo, String issueCardRecord) {
        throw new UnsupportedOperationException("ApartmentIssueCardRecordService.saveCardRecord");
    }
}
