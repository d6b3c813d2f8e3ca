package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisPerceptionGateDao;
import com.quanetia.zkbiosecurity.sis.model.SisPerceptionGate;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisPerceptionServiceImpl implements SisPerceptionService {

    @Autowired
    private SisDeviceService sisDeviceService;

    /**
     * A passer-by as the gate reports it (under the names it is kept by), its capture picture where the gate's picture
     * package of the day was unpacked (SicmGateDataAnalyUtil.passerby).
     */
    private void savePasserby(String sn, JSONObject passerby) {
        SisPerceptionGate record = passerby.toJavaObject(SisPerceptionGate.class).setSn(sn).setRecordId(passerby.getString("id"));
        record.setId(null);
        String picture = passerby.getString("capturePicture");
        if (StringUtils.isNotBlank(picture)) {
            record.setLocalCapturePicture(SicmConstUtil.SIS_PERCEPTION_FILE_IMG + File.separator + sn + "_" + DateUtil.dateToString(new Date(), "yyyyMMdd")
                + File.separator + StringUtils.substringAfterLast("/" + picture, "/"));
        }
        SisDeviceItem device = sisDeviceService.findByDevSn(sn);
        if (device != null) {
            record.setAreaId(device.getAuthAreaId()).setAreaName(device.getAuthAreaName());
        }
        sisPerceptionGateDao.save(record.setUniqueKey(sn + "_" + record.getRecordId()));
    }

    @Override
    public void savePerception(JSONObject data) {
        // a passer-by that a perception gate reports as it passes (its frame's data.params: the gate's sn, the passerbys)
        JSONObject params = data.getJSONObject("data").getJSONObject("params");
        savePasserby(params.getString("sn"), params.getJSONObject("passerbys"));
    }

    @Override
    public String getPerceptionPhoto(String filePath, String perceptionName) {
        // a record's picture (1 or localIdPhoto: its identity card's, 3 or localBodyTempCapturePicture: the body temperature's, else the capture) as a data address
        SisPerceptionGate record = sisPerceptionGateDao.findById(filePath).orElse(null);
        if (record == null) {
            return "";
        }
        String path = "1".equals(perceptionName) || "localIdPhoto".equals(perceptionName) ? record.getLocalIdPhoto()
            : "3".equals(perceptionName) || "localBodyTempCapturePicture".equals(perceptionName) ? record.getLocalBodyTempCapturePicture() : record.getLocalCapturePicture();
        try {
            return StringUtils.isBlank(path) ? "" : "data:image/jpg;base64," + Base64.getEncoder()
                .encodeToString(Files.readAllBytes(Path.of(FileUtil.getLocalFullPath(path))));
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public void cmdHistoryInfo(String devId, String sn, String cmd) {
        notReached(cmd);
    }

    @Override
    public void savePerceptionHistory(JSONObject data) {
        // a passer-by that a perception gate sends back to the query of its records (its frame's data.params)
        JSONObject params = data.getJSONObject("data").getJSONObject("params");
        savePasserby(params.getString("sn"), params);
    }

    @Override
    public List getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        return sisPerceptionGateDao.getRowsBySql(c, SQLUtil.getSqlByItem(item), startIndex, pageIndex);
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
        sisPerceptionGateDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisPerceptionGateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Autowired
    private SisPerceptionGateDao sisPerceptionGateDao;

    /**
     * A command to a perception gate (of the serial number): nothing describes the frames that a gate
     * takes, so it is reached by none and answers as a gate that is offline.
     */
    static void notReached(String sn) {
        throw new ZKBusinessException(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
    }
}
