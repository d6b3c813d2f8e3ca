package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The dictionaries that the device communication uses, kept by the system module: the results of the
 * commands (commStatus) and the kinds of device operations (opType).
 */
@Service
public class AccBaseDictionaryServiceImpl implements AccBaseDictionaryService {

    /** the dictionary of the results that the devices give to commands */
    private static final String COMM_STATUS = "commStatus";

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * @return the values of the dictionary (message keys) by their codes
     */
    @Override
    public Map<String, String> getBaseDictionaryMap(String type) {
        Map<String, String> values = new LinkedHashMap<>();
        for (BaseDictionaryValueItem item : baseDictionaryValueService.getDictionaryValues(type)) {
            values.put(item.getCode(), item.getDictValue());
        }
        return values;
    }

    /**
     * @return the message key of the result code, "" for a code that the dictionary does not know
     */
    @Override
    public String getCommReason(int reasoncode) {
        return getBaseDictionaryMap(COMM_STATUS).getOrDefault(String.valueOf(reasoncode), "");
    }
}
