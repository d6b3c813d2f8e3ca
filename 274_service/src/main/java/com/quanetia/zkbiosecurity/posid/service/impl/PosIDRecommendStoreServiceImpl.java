package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDRecommendStoreService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDRecommendStoreService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDRecommendStoreServiceImpl implements PosIDRecommendStoreService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public ZKResultMsg getRecommendStoreName(Integer isRecommend) {
        throw new UnsupportedOperationException("PosIDRecommendStoreService.getRecommendStoreName");
    }

    @Override
    public ZKResultMsg getRecommendStoreName() {
        throw new UnsupportedOperationException("PosIDRecommendStoreService.getRecommendStoreName");
    }

    @Override
    public ZKResultMsg saveRecommendStore(String storeIds, Integer deleteIds) {
        throw new UnsupportedOperationException("PosIDRecommendStoreService.saveRecommendStore");
    }
}
