package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertAlarmService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertAlarmItem;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceTargetAlertAlarmServiceImpl implements DefenceTargetAlertAlarmService {

    @Override
    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.getItemsByPage");
    }

    @Override
    public void saveTransactionItem(DefenceTargetAlertAlarmItem item) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.saveTransactionItem");
    }

    @Override
    public DefenceTargetAlertAlarmItem getItemDetailById(String id) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.getItemDetailById");
    }

    @Override
    public boolean isFileExist(String refImg) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.isFileExist");
    }

    @Override
    public List<DefenceTargetAlertAlarmItem> getItemData(Class<DefenceTargetAlertAlarmItem> itemClass, DefenceTargetAlertAlarmItem baseItem, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.getItemData");
    }

    @Override
    public ZKResultMsg saveAlarmReport(String alarmInfoJson) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.saveAlarmReport");
    }

    @Override
    public Map<String,String> checkIsModuleEnableAndTimeVerify(Map<String, Object> paramsData) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.checkIsModuleEnableAndTimeVerify");
    }

    @Override
    public DefenceTargetAlertAlarmItem getItemById(String snap) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.getItemById");
    }

    @Override
    public ZKResultMsg getVideoInfoBySn(String sn) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.getVideoInfoBySn");
    }

    @Override
    public List<DefenceTargetAlertAlarmItem> getByCondition(DefenceTargetAlertAlarmItem item) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.getByCondition");
    }

    @Override
    public String getCarPhoto(String carId) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.getCarPhoto");
    }

    @Override
    public Map<String, String> checkVidEventVerify(Map<String, Object> paramsData) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.checkVidEventVerify");
    }
}
