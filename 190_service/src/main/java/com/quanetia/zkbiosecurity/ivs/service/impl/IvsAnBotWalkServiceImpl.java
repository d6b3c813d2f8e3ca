package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.service.anBot.IvsAnBotWalkService;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAnBotWalkService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAnBotWalkServiceImpl implements IvsAnBotWalkService {

    @Override
    public JSONObject multiMapNavigationQuery(String archivesId) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.multiMapNavigationQuery");
    }

    @Override
    public JSONObject multiMapNavigationDelete(String archivesId, Integer navigationId) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.multiMapNavigationDelete");
    }

    @Override
    public JSONObject multiMapNavigationModify(JSONObject navigationRows) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.multiMapNavigationModify");
    }

    @Override
    public JSONObject navigationEnable(String archivesId, Integer navigationId) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.navigationEnable");
    }

    @Override
    public JSONObject multiMapRouteList(String archivesId) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.multiMapRouteList");
    }

    @Override
    public JSONObject navigationStart(String archivesId) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.navigationStart");
    }

    @Override
    public JSONObject navigationStop(String archivesId) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.navigationStop");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.getItemsByPage");
    }
}
