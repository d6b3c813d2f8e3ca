package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionVideoService;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionVideoItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class SisPerceptionVideoServiceImpl implements SisPerceptionVideoService {

    @Override
    public void savePerceptionVideo(JSONObject data, String info) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.savePerceptionVideo");
    }

    @Override
    public void cmdVideoInfo(String devId, String sn, String cmd) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.cmdVideoInfo");
    }

    @Override
    public void cmdVideoInfoMp4(String devId) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.cmdVideoInfoMp4");
    }

    @Override
    public SisPerceptionVideoItem findByFileName(String FilePath) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.findByFileName");
    }

    @Override
    public SisPerceptionVideoItem findById(String id) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.findById");
    }

    @Override
    public SisPerceptionVideoItem saveItem(SisPerceptionVideoItem item) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.saveItem");
    }

    @Override
    public List<SisPerceptionVideoItem> getByCondition(SisPerceptionVideoItem item) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.getByCondition");
    }

    @Override
    public List<String> getFileNameByIds(String ids) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.getFileNameByIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.getItemsByPage");
    }
}
