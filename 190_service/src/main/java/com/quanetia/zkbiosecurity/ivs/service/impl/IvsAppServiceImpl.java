package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivs.service.IvsAppService;
import com.quanetia.zkbiosecurity.ivs.vo.app.IvsAppTitleItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAppService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAppServiceImpl implements IvsAppService {

    @Override
    public List<IvsAppTitleItem> getDeviceTitlePage() {
        throw new UnsupportedOperationException("IvsAppService.getDeviceTitlePage");
    }

    @Override
    public void addDeviceToFavorites(String devIds, String userId) {
        throw new UnsupportedOperationException("IvsAppService.addDeviceToFavorites");
    }

    @Override
    public Pager getFavoritesDevice(String userId, String domainCode, String name, String ip, String type, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("IvsAppService.getFavoritesDevice");
    }

    @Override
    public Pager getEdgeDevice(String domainCode, String name, String ip, String type, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("IvsAppService.getEdgeDevice");
    }

    @Override
    public Pager getGroupDevice(String id, String domainCode, String name, String ip, String type, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("IvsAppService.getGroupDevice");
    }

    @Override
    public JSONObject getDevAndEventInfoById(String id) {
        throw new UnsupportedOperationException("IvsAppService.getDevAndEventInfoById");
    }

    @Override
    public com.alibaba.fastjson.JSONArray getEventsByChannel(String channelId, String startTime, String endTime) {
        throw new UnsupportedOperationException("IvsAppService.getEventsByChannel");
    }
}
