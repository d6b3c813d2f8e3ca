package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceRetrievalService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceImageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceRetrievalItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsFaceRetrievalService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsFaceRetrievalServiceImpl implements IvsFaceRetrievalService {

    @Override
    public Pager getItemsByCondition(IvsFaceRetrievalItem retrievalItem) {
        throw new UnsupportedOperationException("IvsFaceRetrievalService.getItemsByCondition");
    }

    @Override
    public Pager getRetrievaInfoBySignId(String signId) {
        throw new UnsupportedOperationException("IvsFaceRetrievalService.getRetrievaInfoBySignId");
    }

    @Override
    public IvsFaceImageItem getRetrievaInfoByFileId(String fileName, String signId) {
        throw new UnsupportedOperationException("IvsFaceRetrievalService.getRetrievaInfoByFileId");
    }

    @Override
    public ZKResultMsg getIvsFaceRetrievalDataAsyn(IvsFaceRetrievalItem retrievalItem) {
        throw new UnsupportedOperationException("IvsFaceRetrievalService.getIvsFaceRetrievalDataAsyn");
    }

    @Override
    public ZKResultMsg getFaceSearchCount(IvsFaceRetrievalItem item) {
        throw new UnsupportedOperationException("IvsFaceRetrievalService.getFaceSearchCount");
    }
}
