/*
 * Every one of the five methods throws UnsupportedOperationException named after the interface and
 * the method. No link is saved, found or deleted here, the boolean and list results are never
 * returned, and the class holds no state.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetLinkService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetLinkItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcRankingWidgetLinkServiceImpl implements EsdcRankingWidgetLinkService {
    @Override
    public void saveAll(List<EsdcRankingWidgetLinkItem> esdcRankingWidgetLinkItems) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.saveAll");
    }

    @Override
    public List<EsdcRankingWidgetLinkItem> findByWidgetId(String widgetId) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.findByWidgetId");
    }

    @Override
    public boolean deleteByWidgetId(String widgetId) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.deleteByWidgetId");
    }

    @Override
    public List<EsdcRankingWidgetLinkItem> getByCondition(EsdcRankingWidgetLinkItem condition) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.getByCondition");
    }

    /**
     * The comma-joined ids string is not split or checked, so any value, blank or not, gets the
     * same exception.
     */
    @Override
    public boolean deleteByWidgetIds(String ids) {
        throw new UnsupportedOperationException("EsdcRankingWidgetLinkService.deleteByWidgetIds");
    }
}
