package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetLinkService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcRankingWidgetLinkServiceImpl implements EsdcRankingWidgetLinkService {
    @Override
    public void saveAll(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetLinkItem> arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.saveAll");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetLinkItem> findByWidgetId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.findByWidgetId");
    }

    @Override
    public boolean deleteByWidgetId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.deleteByWidgetId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetLinkItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetLinkItem arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.getByCondition");
    }

    @Override
    public boolean deleteByWidgetIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.deleteByWidgetIds");
    }
}
