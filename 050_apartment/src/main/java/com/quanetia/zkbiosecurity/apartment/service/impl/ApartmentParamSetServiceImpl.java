package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentParamSetServiceImpl implements ApartmentParamSetService {

    @Override
    public Boolean isShowChangeAdmin(String roleId) {
        throw new UnsupportedOperationException("ApartmentParamSetService.isShowChangeAdmin");
    }

    @Override
    public void saveItem(Map<String, String> params, String roleId) {
        throw new UnsupportedOperationException("ApartmentParamSetService.saveItem");
    }

    @Override
    public Map<String, String> getApartmentParams() {
        throw new UnsupportedOperationException("ApartmentParamSetService.getApartmentParams");
    }

    @Override
    public String getApartmentParamValueByName(String sysParamSetSymbol) {
        throw new UnsupportedOperationException("ApartmentParamSetService.getApartmentParamValueByName");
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
