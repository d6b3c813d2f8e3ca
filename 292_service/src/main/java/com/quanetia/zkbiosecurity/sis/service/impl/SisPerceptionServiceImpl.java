package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionService;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class SisPerceptionServiceImpl implements SisPerceptionService {

    @Override
    public void savePerception(JSONObject data) {
        throw new UnsupportedOperationException("SisPerceptionService.savePerception");
    }

    @Override
    public String getPerceptionPhoto(String filePath, String perceptionName) {
        throw new UnsupportedOperationException("SisPerceptionService.getPerceptionPhoto");
    }

    @Override
    public void cmdHistoryInfo(String devId, String sn, String cmd) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdHistoryInfo");
    }

    @Override
    public void savePerceptionHistory(JSONObject data) {
        throw new UnsupportedOperationException("SisPerceptionService.savePerceptionHistory");
    }

    @Override
    public List getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        throw new UnsupportedOperationException("SisPerceptionService.getItemData");
    }

    @Override
    public void cmdClaerAll(String devId) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdClaerAll");
    }

    @Override
    public void cmdClearUser(String devId) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdClearUser");
    }

    @Override
    public void cmdRestart(String devId) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdRestart");
    }

    @Override
    public void cmdSynTime(String devId) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdSynTime");
    }

    @Override
    public void cmdClearCheck(String devId) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdClearCheck");
    }

    @Override
    public void cmdOpenDoor(String accessDeviceID) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdOpenDoor");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisPerceptionService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisPerceptionService.getItemsByPage");
    }
}
