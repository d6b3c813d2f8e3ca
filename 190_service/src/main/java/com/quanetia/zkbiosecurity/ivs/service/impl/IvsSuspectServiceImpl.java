package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsSuspectService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSuspectItem;
import com.quanetia.zkbiosecurity.ivs.vo.suspecttask.SuspectTaskInfo;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsSuspectService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsSuspectServiceImpl implements IvsSuspectService {

    @Override
    public Pager getSuspectPagerList(IvsSuspectItem suspectItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsSuspectService.getSuspectPagerList");
    }

    @Override
    public ZKResultMsg getInPersonalList(IvsEdgeDeviceItem edgeDeviceItem) {
        throw new UnsupportedOperationException("IvsSuspectService.getInPersonalList");
    }

    @Override
    public ZKResultMsg enableSuspect(IvsSuspectItem suspectItem, boolean enable) {
        throw new UnsupportedOperationException("IvsSuspectService.enableSuspect");
    }

    @Override
    public ZKResultMsg addSuspect(SuspectTaskInfo taskInfo) {
        throw new UnsupportedOperationException("IvsSuspectService.addSuspect");
    }

    @Override
    public ZKResultMsg editSuspect(SuspectTaskInfo taskInfo) {
        throw new UnsupportedOperationException("IvsSuspectService.editSuspect");
    }

    @Override
    public SuspectTaskInfo getSuspect(IvsSuspectItem suspectItem) {
        throw new UnsupportedOperationException("IvsSuspectService.getSuspect");
    }

    @Override
    public ZKResultMsg delSuspect(IvsSuspectItem suspectItem) {
        throw new UnsupportedOperationException("IvsSuspectService.delSuspect");
    }

    @Override
    public TreeItem getFaceGroupSelectList(String appFunctionId, String ivsSuspectId) {
        throw new UnsupportedOperationException("IvsSuspectService.getFaceGroupSelectList");
    }

    @Override
    public TreeItem getCameraSelectList(String appFunctionId, String ivsSuspectId) {
        throw new UnsupportedOperationException("IvsSuspectService.getCameraSelectList");
    }

    @Override
    public TreeItem getVehicleGroupSelectList(String appFunctionId, String ivsSuspectId) {
        throw new UnsupportedOperationException("IvsSuspectService.getVehicleGroupSelectList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsSuspectService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsSuspectService.getItemsByPage");
    }
}
