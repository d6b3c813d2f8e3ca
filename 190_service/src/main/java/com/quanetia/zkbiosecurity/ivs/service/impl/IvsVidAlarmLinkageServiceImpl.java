package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmLinkageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLatestItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLinkageInfoItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVidAlarmLinkageService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVidAlarmLinkageServiceImpl implements IvsVidAlarmLinkageService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public ZKResultMsg delAlarmLinkage(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem) {
        JSONObject linkage = new JSONObject();
        linkage.put("linkageId", ivsVidAlarmChannelSubItem.getLinkageId());
        linkage.put("alarmInCode", ivsVidAlarmChannelSubItem.getChannelCode());
        linkage.put("alarmType", ivsVidAlarmChannelSubItem.getAlarmType());
        linkage.put("domainCode", ivsVidAlarmChannelSubItem.getDomainCode());
        return ivsCuServerClient.postToServer(ivsVidAlarmChannelSubItem.getParentDeviceId(), IvsCuConstans.DEL_ALARM_LINKAGE, linkage);
    }

    @Override
    public IvsVidAlarmLinkageInfoItem getAlarmLinkageDetails(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.getAlarmLinkageDetails");
    }

    @Override
    public ZKResultMsg addAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.addAlarmLinkageInfo");
    }

    @Override
    public ZKResultMsg editAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.editAlarmLinkageInfo");
    }

    @Override
    public TreeItem getNvr800AlarmChannelTree(String appFunctionId, String nvr800DevId) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.getNvr800AlarmChannelTree");
    }

    @Override
    public ZKResultMsg getChannelPresetsTree(String userId, String channelId) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.getChannelPresetsTree");
    }

    @Override
    public ZKResultMsg getAlarmLinkageImage(IvsAlarmLatestItem ivsAlarmLatestItem) {
        return ivsCuServerClient.postToServer(ivsAlarmLatestItem.getVidParentDeviceId(), IvsCuConstans.GET_ALARMLINKAGE_IMAGE, ivsAlarmLatestItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsVidAlarmLinkageService.getItemsByPage");
    }
}
