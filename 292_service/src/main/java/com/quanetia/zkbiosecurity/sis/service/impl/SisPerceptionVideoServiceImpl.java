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
        SisPerceptionServiceImpl.notReached(cmd);
    }

    @Override
    public void cmdVideoInfoMp4(String devId) {
        SisPerceptionServiceImpl.notReached(devId);
    }

    @Override
    public SisPerceptionVideoItem findByFileName(String FilePath) {
        throw new UnsupportedOperationException("SisPerceptionVideoService.findByFileName");
    }

    @Override
    public SisPerceptionVideoItem findById(String id) {
        return org.apache.commons.lang3.StringUtils.isBlank(id) ? null : sisPerceptionGateVideoDao.findById(id)
            .map(video -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(video, new SisPerceptionVideoItem())).orElse(null);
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
        // the videos' names, by which a gate gives their files
        return sisPerceptionGateVideoDao.findAllById(com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(ids)).stream()
            .map(com.quanetia.zkbiosecurity.sis.model.SisPerceptionGateVideo::getVideoName).collect(java.util.stream.Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisPerceptionGateVideoDao.deleteAllById(com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisPerceptionGateVideoDao.getItemsBySql(condition.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition), page, size);
    }

    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.sis.dao.SisPerceptionGateVideoDao sisPerceptionGateVideoDao;
}
