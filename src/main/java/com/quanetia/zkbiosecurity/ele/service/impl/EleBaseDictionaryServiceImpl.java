package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.ele.service.EleBaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The dictionaries of the lifts: the results that the devices give to commands (eleCommStatus).
 */
@Service
public class EleBaseDictionaryServiceImpl implements EleBaseDictionaryService {

    private static final String COMM_STATUS = "eleCommStatus";

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * @return the values of the dictionary (message keys) by their codes
     */
    @Override
    public Map<String, String> getBaseDictionaryMap(String dictType) {
        Map<String, String> values = new LinkedHashMap<>();
        for (BaseDictionaryValueItem item : baseDictionaryValueService.getDictionaryValues(dictType)) {
            values.put(item.getCode(), item.getDictValue());
        }
        return values;
    }

    /**
     * @return the message key of the result code, "" for a code that the dictionary does not know
     */
    @Override
    public String getCommReason(int reason) {
        return getBaseDictionaryMap(COMM_STATUS).getOrDefault(String.valueOf(reason), "");
    }
}
