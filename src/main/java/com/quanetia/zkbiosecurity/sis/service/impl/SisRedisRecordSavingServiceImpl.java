/*
 * Answers each call of the record-saving service contract by throwing
 * UnsupportedOperationException, whose message names the interface and the method. No count, item
 * or page is read or written here, and the class holds no state.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisRedisRecordSavingService;
import com.quanetia.zkbiosecurity.sis.vo.SisRedisRecordSavingItem;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so the interface can be injected. Any call then fails at once
 * instead of returning null or an empty result.
 */
@Service
public class SisRedisRecordSavingServiceImpl implements SisRedisRecordSavingService {

    @Override
    public SisRedisRecordSavingItem findCountByDate(SisRedisRecordSavingItem item) {
        throw new UnsupportedOperationException("SisRedisRecordSavingService.findCountByDate");
    }

    @Override
    public SisRedisRecordSavingItem updateCountByDate(SisRedisRecordSavingItem item) {
        throw new UnsupportedOperationException("SisRedisRecordSavingService.updateCountByDate");
    }

    @Override
    public SisRedisRecordSavingItem saveItem(SisRedisRecordSavingItem item) {
        throw new UnsupportedOperationException("SisRedisRecordSavingService.saveItem");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisRedisRecordSavingService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisRedisRecordSavingService.getItemsByPage");
    }
}
