package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkThirdPartyDao;
import com.quanetia.zkbiosecurity.park.model.ParkThirdParty;
import com.quanetia.zkbiosecurity.park.service.ParkThirdPartyService;
import com.quanetia.zkbiosecurity.park.vo.ParkThirdPartyItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The third-party settings (the FTP server of the photos, the third-party platform): one row a
 * parameter, its key and value.
 */
@Service
@Transactional
public class ParkThirdPartyServiceImpl implements ParkThirdPartyService {

    @Autowired
    private ParkThirdPartyDao parkThirdPartyDao;

    /** Each parameter of the form is saved under its key. */
    @Override
    public void saveItem(Map<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            ParkThirdParty param = parkThirdPartyDao.findFirstByParamKey(entry.getKey());
            if (param == null) {
                param = new ParkThirdParty().setParamKey(entry.getKey());
            }
            parkThirdPartyDao.save(param.setParamValue(Objects.toString(entry.getValue(), "")));
        }
    }

    @Override
    public List<ParkThirdPartyItem> getByCondition(ParkThirdPartyItem item) {
        return parkThirdPartyDao.getItemsBySql(ParkThirdPartyItem.class, SQLUtil.getSqlByItem(item));
    }

    /** The parameters by their keys, null where none is saved. */
    @Override
    public Map<String, String> getParams() {
        List<ParkThirdParty> params = parkThirdPartyDao.findAll();
        if (params.isEmpty()) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>();
        params.forEach(param -> map.put(param.getParamKey(), param.getParamValue()));
        return map;
    }
}
