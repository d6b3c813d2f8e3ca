package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlarmLogService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLogItem;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAlarmLogService. The alarm log is the video servers' alarm records (face control and behaviour
 * analysis) as they answer them through the CU server's alarm search, and their pictures as the server answers them.
 */
@Service
public class IvsAlarmLogServiceImpl implements IvsAlarmLogService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Override
    @SuppressWarnings("unchecked")
    public List<IvsAlarmLogItem> getItemData(IvsAlarmLogItem item, int start, int rows) {
        // the export hands the first row and the number of rows
        return (List<IvsAlarmLogItem>)ivsCuServerClient.pageOfServers(IvsCuConstans.SEARCH_ALARM_RECORD_PATH, item, IvsAlarmLogItem.class, start / Math.max(rows, 1), Math.max(rows, 1))
            .getData();
    }

    @Override
    public String getBase64ByFileId(String fileId, String channelCode, String eventTime) {
        // the picture by its file id, from the video server of the camera of that code; none where it does not answer
        IvsChannel channel = ivsChannelDao.findFirstByCode(channelCode);
        ZKResultMsg answer = ivsCuServerClient.postToServer(channel == null ? null : channel.getParentDeviceId(), IvsCuConstans.GET_IMAGE_PATH,
            new JSONObject().fluentPut("fileId", fileId).fluentPut("time", eventTime));
        JSONObject content = answer.isSuccess() ? (JSONObject)JSON.toJSON(answer.getData()) : null;
        return content == null ? null : content.getString("base64");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsAlarmLogService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsCuServerClient.pageOfServers(IvsCuConstans.SEARCH_ALARM_RECORD_PATH, condition, IvsAlarmLogItem.class, page, size);
    }
}
