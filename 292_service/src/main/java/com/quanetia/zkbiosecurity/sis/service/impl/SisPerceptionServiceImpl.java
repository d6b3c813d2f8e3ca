package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisPerceptionGateDao;
import com.quanetia.zkbiosecurity.sis.model.SisPerceptionGate;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import java.io.File;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisPerceptionServiceImpl implements SisPerceptionService {

    @Autowired
    private SisPerceptionGateDao sisPerceptionGateDao;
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
        throw new UnsupportedOperationException("SisPerceptionService.getPerceptionPhoto");
    }

    @Override
    public void cmdHistoryInfo(String devId, String sn, String cmd) {
        throw new UnsupportedOperationException("SisPerceptionService.cmdHistoryInfo");
    }

    @Override
    public void savePerceptionHistory(JSONObject data) {
        // a passer-by that a perception gate sends back to the query of its records (its frame's data.params)
        JSONObject params = data.getJSONObject("data").getJSONObject("params");
        savePasserby(params.getString("sn"), params);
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
