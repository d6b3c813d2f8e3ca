package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlarmHistoryService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmHistoryItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAlarmHistoryService; its list is what the video servers answer through the CU server. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAlarmHistoryServiceImpl implements IvsAlarmHistoryService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;
    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Override
    public List<SelectItem> getVidExtDeviceSelectData(String isFirst) {
        return ivsEdgeDeviceDao.findAll().stream().map(server -> new SelectItem(server.getName(), server.getId())).collect(Collectors.toList());
    }

    @Override
    public String getBase64ByFileId(String taskId, String channelCode, String pictureName, Integer fragment) {
        // the controller hands the picture's file id, its video server and its type: the picture as the server answers it, none where it does not
        JSONObject request = new JSONObject();
        request.put("fileId", taskId);
        request.put("imageType", pictureName);
        ZKResultMsg answer = ivsCuServerClient.postToServer(channelCode, IvsCuConstans.GET_IMAGE_PATH, request);
        JSONObject content = answer.isSuccess() ? (JSONObject)JSON.toJSON(answer.getData()) : null;
        return content == null ? null : content.getString("base64");
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IvsAlarmHistoryItem> getItemData(IvsAlarmHistoryItem item, int start, int rows) {
        return Pager.rows((p, s) -> getItemsByPage(item, p, s), start, rows);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsAlarmHistoryService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsCuServerClient.pageOfServers(IvsCuConstans.SEARCH_HISTORY_PATH, condition, IvsAlarmHistoryItem.class, page, size);
    }
}
