/*
 * Stores the video records that perception gates report, and serves lookup, save, delete and
 * paging over them. savePerceptionVideo maps a frame's params onto the model, fills the area from
 * the device with that serial number, and keys the row by serial number and video name. The two
 * command methods raise the shared offline error from SisPerceptionServiceImpl.notReached.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisPerceptionGateVideoDao;
import com.quanetia.zkbiosecurity.sis.model.SisPerceptionGateVideo;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionVideoService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionVideoItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisPerceptionVideoServiceImpl implements SisPerceptionVideoService {

    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public void savePerceptionVideo(JSONObject data, String info) {
        // a perception gate's (info, its serial number) answer to the video query: its video, under the names it is kept by;
        // its file comes after, in the parts that SicmGateDataAnalyUtil.saveVideo joins to this record by its name
        JSONObject params = data.getJSONObject("data").getJSONObject("params");
        // A blank videoName falls back to fileName, so params {fileName: "a.mp4"} give videoName
        // "a.mp4".
        SisPerceptionGateVideo video = params.toJavaObject(SisPerceptionGateVideo.class).setSn(info)
            .setVideoName(StringUtils.defaultIfBlank(params.getString("videoName"), params.getString("fileName")));
        // Any id taken over from the frame is cleared, so the save inserts a new row instead of
        // writing over one with that id.
        video.setId(null);
        SisDeviceItem device = sisDeviceService.findByDevSn(info);
        // An unknown serial number leaves the area unset, but the video is still saved.
        if (device != null) {
            video.setAreaId(device.getAuthAreaId()).setAreaName(device.getAuthAreaName());
        }
        // The unique key joins serial number and name: gate "G1" with "a.mp4" gives "G1_a.mp4".
        sisPerceptionGateVideoDao.save(video.setUniqueKey(info + "_" + video.getVideoName()));
    }

    @Override
    public void cmdVideoInfo(String devId, String sn, String cmd) {
        // Always throws the offline ZKBusinessException; nothing is sent.
        SisPerceptionServiceImpl.notReached(cmd);
    }

    @Override
    public void cmdVideoInfoMp4(String devId) {
        SisPerceptionServiceImpl.notReached(devId);
    }

    @Override
    public SisPerceptionVideoItem findByFileName(String FilePath) {
        SisPerceptionVideoItem condition = new SisPerceptionVideoItem().setVideoName(FilePath);
        condition.setEquals(true);
        // A blank name returns null without a query; otherwise the first matching row, or null.
        return StringUtils.isBlank(FilePath) ? null
            : sisPerceptionGateVideoDao.getItemsBySql(SisPerceptionVideoItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public SisPerceptionVideoItem findById(String id) {
        // A blank id returns null before any lookup; a found model is copied into a new item.
        return StringUtils.isBlank(id) ? null : sisPerceptionGateVideoDao.findById(id)
            .map(video -> ModelUtil.copyProperties(video, new SisPerceptionVideoItem())).orElse(null);
    }

    @Override
    public SisPerceptionVideoItem saveItem(SisPerceptionVideoItem item) {
        // An id that is blank or not found gives a fresh model, so the save then creates a record
        // instead of failing.
        SisPerceptionGateVideo model = StringUtils.isBlank(item.getId()) ? new SisPerceptionGateVideo()
            : sisPerceptionGateVideoDao.findById(item.getId()).orElse(new SisPerceptionGateVideo());
        // Null fields of the item leave the model's stored values as they were.
        sisPerceptionGateVideoDao.save(ModelUtil.copyPropertiesIgnoreNull(item, model));
        // The model's id is written back onto the item that is returned.
        return item.setId(model.getId());
    }

    @Override
    public List<SisPerceptionVideoItem> getByCondition(SisPerceptionVideoItem item) {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("SisPerceptionVideoService.getByCondition");
    }

    @Override
    public List<String> getFileNameByIds(String ids) {
        // the videos' names, by which a gate gives their files
        return sisPerceptionGateVideoDao.findAllById(StrUtil.strToList(ids)).stream()
            .map(SisPerceptionGateVideo::getVideoName).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisPerceptionGateVideoDao.deleteAllById(StrUtil.strToList(ids));
        // Always true; a failure surfaces only as an exception.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is the row type of the page.
        return sisPerceptionGateVideoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Autowired
    private SisPerceptionGateVideoDao sisPerceptionGateVideoDao;
}
