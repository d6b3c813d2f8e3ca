package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsTvWallService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderAisleItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTvWallItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTvWallLayoutItem;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsTvWallService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsTvWallServiceImpl implements VmsTvWallService {

    @Override
    public Pager getVmsTvWallList(VmsTvWallItem queryObj, int start, int rows) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(start, rows);
    }

    @Override
    public ZKResultMsg save(VmsTvWallItem vmsTvWall,String areaIds,String deviceIds) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg delete(String id) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg enable(String id,String isCreateRecord) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg disable(String id,String isDeleteRecord) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public JSONArray getLayout(String id) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new JSONArray();
    }

    @Override
    public ZKResultMsg setLayout(VmsTvWallLayoutItem vmsTvWallLayoutItem) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg lock(String id, int plock) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg getWallState(String id) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public List<VmsDecoderAisleItem> getAisle(String decoderId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public boolean isExist(String name) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public VmsTvWallItem getTvWallInformationByName(String name) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public List<TreeItem> getDecoderInfoTree(String areaIds) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public List<VmsTvWallItem> getEnableList() {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsTvWallService.getItemsByPage");
    }
}
