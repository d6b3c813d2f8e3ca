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
        // a record's picture (1 or localIdPhoto: its identity card's, 3 or localBodyTempCapturePicture: the body temperature's, else the capture) as a data address
        com.quanetia.zkbiosecurity.sis.model.SisPerceptionGate record = sisPerceptionGateDao.findById(filePath).orElse(null);
        if (record == null) {
            return "";
        }
        String path = "1".equals(perceptionName) || "localIdPhoto".equals(perceptionName) ? record.getLocalIdPhoto()
            : "3".equals(perceptionName) || "localBodyTempCapturePicture".equals(perceptionName) ? record.getLocalBodyTempCapturePicture() : record.getLocalCapturePicture();
        try {
            return org.apache.commons.lang3.StringUtils.isBlank(path) ? "" : "data:image/jpg;base64," + java.util.Base64.getEncoder()
                .encodeToString(java.nio.file.Files.readAllBytes(java.nio.file.Path.of(com.quanetia.zkbiosecurity.core.utils.FileUtil.getLocalFullPath(path))));
        } catch (java.io.IOException e) {
            return "";
        }
    }

    @Override
    public void cmdHistoryInfo(String devId, String sn, String cmd) {
        notReached(cmd);
    }

    @Override
    public void savePerceptionHistory(JSONObject data) {
        throw new UnsupportedOperationException("SisPerceptionService.savePerceptionHistory");
    }

    @Override
    public List getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        int size = Math.max(pageIndex - startIndex + 1, 1);
        return sisPerceptionGateDao.getItemsBySql(c, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(item), startIndex / size, size).getData();
    }

    @Override
    public void cmdClaerAll(String devId) {
        notReached(devId);
    }

    @Override
    public void cmdClearUser(String devId) {
        notReached(devId);
    }

    @Override
    public void cmdRestart(String devId) {
        notReached(devId);
    }

    @Override
    public void cmdSynTime(String devId) {
        notReached(devId);
    }

    @Override
    public void cmdClearCheck(String devId) {
        notReached(devId);
    }

    @Override
    public void cmdOpenDoor(String accessDeviceID) {
        notReached(accessDeviceID);
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisPerceptionGateDao.deleteAllById(com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisPerceptionGateDao.getItemsBySql(condition.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition), page, size);
    }

    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.sis.dao.SisPerceptionGateDao sisPerceptionGateDao;

    /**
     * A command to a perception gate (of the serial number): nothing describes the frames that a gate
     * takes, so it is reached by none and answers as a gate that is offline.
     */
    static void notReached(String sn) {
        throw new com.quanetia.zkbiosecurity.core.exception.ZKBusinessException(com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
    }
}
