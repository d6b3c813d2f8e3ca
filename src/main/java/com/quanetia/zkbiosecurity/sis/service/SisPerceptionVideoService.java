/*
 * Declares the perception video service: saving video records from JSON plus info text, sending
 * video commands to a device, and finding, saving or listing video items by file name, id or
 * condition.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionVideoItem;

import java.util.List;

public interface SisPerceptionVideoService  extends BaseService {
    void savePerceptionVideo(JSONObject data, String info);

    void cmdVideoInfo(String devId, String sn, String cmd);

    /**
     * Takes only the device id, while cmdVideoInfo also needs a serial and a command string.
     */
    void cmdVideoInfoMp4(String devId);

    SisPerceptionVideoItem findByFileName(String FilePath);


    SisPerceptionVideoItem findById(String id);

    SisPerceptionVideoItem saveItem(SisPerceptionVideoItem item);

    List<SisPerceptionVideoItem> getByCondition(SisPerceptionVideoItem item);

    /**
     * Ids arrive as one String, and the file names come back as a list.
     */
    List<String> getFileNameByIds(String ids);
}
