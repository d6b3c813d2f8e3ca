package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5OverTimeService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.springframework.stereotype.Service;

/**
 * The kinds of overtime a person may apply for on the H5 pages.
 */
@Service
public class AttApiH5OverTimeServiceImpl implements AttApiH5OverTimeService {

    /**
     * @return the kinds (overtimeSign: 0 normal, 1 rest day, 2 holiday) and their names
     */
    @Override
    public ZKResultMsg getOvertimeTypeList() {
        JSONArray types = new JSONArray();
        types.add(new JSONObject().fluentPut("overtimeSign", "0").fluentPut("name", I18nUtil.i18nCode("att_overtime_normal")));
        types.add(new JSONObject().fluentPut("overtimeSign", "1").fluentPut("name", I18nUtil.i18nCode("att_overtime_rest")));
        types.add(new JSONObject().fluentPut("overtimeSign", "2").fluentPut("name", I18nUtil.i18nCode("att_shift_holidayOt")));
        return new ZKResultMsg(types);
    }
}
