package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ApartmentParamSetServiceImpl implements ApartmentParamSetService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Boolean isShowChangeAdmin(String roleId) {
        throw new UnsupportedOperationException("ApartmentParamSetService.isShowChangeAdmin");
    }

    @Override
    public void saveItem(Map<String, String> params, String roleId) {
        baseSysParamService.saveParamsByModule("apartment.", params);
    }

    @Override
    public Map<String, String> getApartmentParams() {
        return baseSysParamService.getParamsByModule("apartment.");
    }

    @Override
    public String getApartmentParamValueByName(String sysParamSetSymbol) {
        return baseSysParamService.getValByName(sysParamSetSymbol);
    }

    @Override
    public List<SelectItem> getSectionList(String roleId) {
        throw new UnsupportedOperationException("ApartmentParamSetService.getSectionList");
    }

    @Override
    public String getProxyUrl(String proxyIp, String proxyPort) {
        throw new UnsupportedOperationException("ApartmentParamSetService.getProxyUrl");
    }

    @Override
    public boolean checkExistProxy() {
        throw new UnsupportedOperationException("ApartmentParamSetService.checkExistProxy");
    }
}
