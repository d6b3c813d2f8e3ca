package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiQRCodeKeyItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import java.util.Map;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisParamsServiceImpl implements VisParamsService {

    @Override
    public void saveItem(Map<String, String> map) {
        throw new UnsupportedOperationException("VisParamsService.saveItem");
    }

    @Override
    public Map<String, String> getVisParams() {
        throw new UnsupportedOperationException("VisParamsService.getVisParams");
    }

    @Override
    public Map<String, String> getHighDevParams() {
        throw new UnsupportedOperationException("VisParamsService.getHighDevParams");
    }

    @Override
    public Boolean isShowOpenExit() {
        throw new UnsupportedOperationException("VisParamsService.isShowOpenExit");
    }

    @Override
    public String getVisParamByName(String paramName) {
        throw new UnsupportedOperationException("VisParamsService.getVisParamByName");
    }

    @Override
    public void saveValueByName(String paramName, String value) {
        throw new UnsupportedOperationException("VisParamsService.saveValueByName");
    }

    @Override
    public ZKResultMsg isOpenFloatBox(String clientIp) {
        throw new UnsupportedOperationException("VisParamsService.isOpenFloatBox");
    }

    @Override
    public void setMailReceiver(String userId) {
        throw new UnsupportedOperationException("VisParamsService.setMailReceiver");
    }

    @Override
    public void delMailReceiver() {
        throw new UnsupportedOperationException("VisParamsService.delMailReceiver");
    }

    @Override
    public Boolean isShowCarAuthorization() {
        throw new UnsupportedOperationException("VisParamsService.isShowCarAuthorization");
    }

    @Override
    public void disableDeviceById(String readId) {
        throw new UnsupportedOperationException("VisParamsService.disableDeviceById");
    }

    @Override
    public VisApiQRCodeKeyItem getSystemQRCodeKeyParam() {
        throw new UnsupportedOperationException("VisParamsService.getSystemQRCodeKeyParam");
    }

    @Override
    public void sendMail() {
        throw new UnsupportedOperationException("VisParamsService.sendMail");
    }

    @Override
    public String getEncryptName(String userName) {
        throw new UnsupportedOperationException("VisParamsService.getEncryptName");
    }

    @Override
    public String getEncryptLastName(String userName) {
        throw new UnsupportedOperationException("VisParamsService.getEncryptLastName");
    }

    @Override
    public String getPrivacyContent() {
        throw new UnsupportedOperationException("VisParamsService.getPrivacyContent");
    }

    @Override
    public Boolean existHepModule() {
        throw new UnsupportedOperationException("VisParamsService.existHepModule");
    }

    @Override
    public boolean getQRCodeTime() {
        throw new UnsupportedOperationException("VisParamsService.getQRCodeTime");
    }

    @Override
    public void setQRCodeTime(String h5WebExpire) {
        throw new UnsupportedOperationException("VisParamsService.setQRCodeTime");
    }

    @Override
    public ZKResultMsg saveAutoAuditFromIns(String enableAudit) {
        throw new UnsupportedOperationException("VisParamsService.saveAutoAuditFromIns");
    }
}
