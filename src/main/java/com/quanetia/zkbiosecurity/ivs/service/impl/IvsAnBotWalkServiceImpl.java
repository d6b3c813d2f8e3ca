package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.service.anBot.IvsAnBotWalkService;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAnBotWalkService. The patrol robots are devices that nothing in the code
 * describes how to reach, so each navigation call answers as a robot that does not answer: it fails with
 * common_dev_offline, which its route answers. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAnBotWalkServiceImpl implements IvsAnBotWalkService {

    @Override
    public JSONObject multiMapNavigationQuery(String archivesId) {
        return offline();
    }

    @Override
    public JSONObject multiMapNavigationDelete(String archivesId, Integer navigationId) {
        return offline();
    }

    @Override
    public JSONObject multiMapNavigationModify(JSONObject navigationRows) {
        return offline();
    }

    @Override
    public JSONObject navigationEnable(String archivesId, Integer navigationId) {
        return offline();
    }

    @Override
    public JSONObject multiMapRouteList(String archivesId) {
        return offline();
    }

    @Override
    public JSONObject navigationStart(String archivesId) {
        return offline();
    }

    @Override
    public JSONObject navigationStop(String archivesId) {
        return offline();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsAnBotWalkService.getItemsByPage");
    }

    private static JSONObject offline() {
        throw new ZKBusinessException("common_dev_offline");
    }
}
