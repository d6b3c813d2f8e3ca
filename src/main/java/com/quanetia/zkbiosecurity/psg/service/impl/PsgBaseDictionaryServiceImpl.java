package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.psg.service.PsgBaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The platform's dictionaries as the passage screens read them.
 */
@Service
public class PsgBaseDictionaryServiceImpl implements PsgBaseDictionaryService {

    private static final String COMM_STATUS = "commStatus";

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    public Map<String, String> getBaseDictionaryMap(String type) {
        Map<String, String> values = new LinkedHashMap<>();
        for (BaseDictionaryValueItem item : baseDictionaryValueService.getDictionaryValues(type)) {
            values.put(item.getCode(), item.getDictValue());
        }
        return values;
    }

    /**
     * @return the message key of the result code of a command, "" for a code that the dictionary does not know
     */
    @Override
    public String getCommReason(int reasonNo) {
        return getBaseDictionaryMap(COMM_STATUS).getOrDefault(String.valueOf(reasonNo), "");
    }
}
