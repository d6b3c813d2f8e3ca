package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5SignService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttSignAddressService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.service.impl.AttPersonServiceImpl;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The punches of the H5 pages: a person (customerId, his id) punches where he stands
 * ("latitude,longitude", on the map att.map.mapName), at one of his sign addresses.
 */
@Service
@Transactional
public class AttApiH5SignServiceImpl implements AttApiH5SignService {

    /** the source of the punches made on a phone */
    private static final String MARK_APP = "app";

    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttSignAddressService attSignAddressService;
    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private AttWorkflowService attWorkflowService;
    @Autowired
    private AttParamService attParamService;

    /**
     * Saves the person's punch, now, at the position and the sign address (areaId).
     */
    @Override
    public ZKResultMsg signIn(String customerId, String latLongitude, String areaId) {
        AttPersonItem person = attPersonService.getItemByPersonPin(attPersonServiceImpl.getPinByPersonId(customerId));
        AttSignAddressItem address = attSignAddressService.getItemById(areaId);
        Date now = new Date();
        AttTransactionItem punch = new AttTransactionItem().setPersonPin(person.getPersonPin()).setPersonName(person.getPersonName())
            .setPersonLastName(person.getPersonLastName());
        punch.setDeptId(person.getDeptId());
        punch.setDeptCode(person.getDeptCode());
        punch.setDeptName(person.getDeptName());
        punch.setAttDatetime(now);
        punch.setAttDate(DateUtil.dateToString(now, DateUtil.DateStyle.YYYY_MM_DD));
        punch.setAttTime(DateUtil.dateToString(now, DateUtil.DateStyle.HH_MM_SS));
        punch.setMark(MARK_APP);
        punch.setLatitude(StringUtils.substringBefore(latLongitude, ",").trim());
        punch.setLongitude(StringUtils.substringAfter(latLongitude, ",").trim());
        punch.setAttPlace(address != null ? address.getAddress() : latLongitude);
        return new ZKResultMsg(attTransactionService.saveItem(punch));
    }

    /**
     * @return whether the position lies within one of the person's sign addresses (that address)
     */
    @Override
    public ZKResultMsg verifyAttArea(String customerId, String latLongitude) {
        return attSignAddressService.checkSignInRange(attPersonServiceImpl.getPinByPersonId(customerId),
            StringUtils.substringAfter(latLongitude, ",").trim(), StringUtils.substringBefore(latLongitude, ",").trim(),
            attParamService.getAttParams().get("att.map.mapName"));
    }

    /**
     * @return the map parameters (att.map.*) and how many punches a person may append a month
     */
    @Override
    public ZKResultMsg getAttParams() {
        Map<String, String> params = attParamService.getAttParams();
        JSONObject data = new JSONObject();
        params.forEach((name, value) -> {
            if (name.startsWith("att.map.")) {
                data.put(name, value);
            }
        });
        data.put("att.baseRule.monthSignTimes", attParamService.getMonthSignTimes());
        return new ZKResultMsg(data);
    }

    /**
     * @return whether the person may append a punch at the time (yyyy-MM-dd HH:mm:ss): not later
     *         than now, and not where he punched already
     */
    @Override
    public ZKResultMsg verifySignTime(String signDatetime, String customerId) {
        Date time = DateUtil.stringToDate(signDatetime);
        if (time == null) {
            return ZKResultMsg.failMsg("common_dsTime_timeValid2");
        }
        if (time.after(new Date())) {
            return ZKResultMsg.failMsg("att_sign_signTimeAfterNow");
        }
        if (attTransactionService.countByPersonPinAndAttDatetime(attPersonServiceImpl.getPinByPersonId(customerId), time) > 0) {
            return ZKResultMsg.failMsg("att_sign_signTimeExist");
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return how many punches the person appended in the month (count) and may append
     *         (monthSignTimes)
     */
    @Override
    public ZKResultMsg getPersonMonthSignCount(String personId, String month) {
        Integer count = attWorkflowService.getPersonMonthSignCount(attPersonServiceImpl.getPinByPersonId(personId), month);
        return new ZKResultMsg(new JSONObject().fluentPut("count", count == null ? 0 : count)
            .fluentPut("monthSignTimes", attParamService.getMonthSignTimes()));
    }

    @Override
    public ZKResultMsg getAttSignAddress(String customerId) {
        return new ZKResultMsg(attSignAddressService.getPersonSignAddress(attPersonServiceImpl.getPinByPersonId(customerId)));
    }

    /**
     * @return the language of the platform
     */
    @Override
    public ZKResultMsg getLanguageParam() {
        return new ZKResultMsg(new JSONObject().fluentPut("language", LocaleMessageSourceUtil.language));
    }
}
