/*
 * realTimeSend finds the enabled addresses set for a frame's serial number, turns the frame into
 * JSON once, and passes one new record per address to send. sendAgain reloads a stored record and
 * runs it through the same send, so a retry overwrites that record's state and time. One static
 * RestTemplate is shared by every call. The query, lookup and save methods of the interface throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisRTDevApiDao;
import com.quanetia.zkbiosecurity.sis.model.SisRTDevApi;
import com.quanetia.zkbiosecurity.sis.service.SisDevApiService;
import com.quanetia.zkbiosecurity.sis.service.SisRTDevApiService;
import com.quanetia.zkbiosecurity.sis.vo.SisDevApiItem;
import com.quanetia.zkbiosecurity.sis.vo.SisRTDevApiItem;
import java.util.Date;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestTemplate;

/**
 * The messages handed on to the API addresses set for a device (SisDevApi, state 1): each is posted as JSON to its
 * address and kept with how it ended (1 delivered, 0 not), to be sent again from its grid.
 */
@Service
@Transactional
public class SisRTDevApiServiceImpl implements SisRTDevApiService {

    private static final Logger log = LoggerFactory.getLogger(SisRTDevApiServiceImpl.class);

    /**
     * RestTemplate may be shared by threads once built, so one instance serves all sends.
     */
    private static final RestTemplate REST_TEMPLATE = new RestTemplate();

    @Autowired
    private SisRTDevApiDao sisRTDevApiDao;
    @Autowired
    private SisDevApiService sisDevApiService;

    @Override
    public List getItemData(Class class1, BaseItem baseItem, int startIndex, int pageCount) {
        throw new UnsupportedOperationException("SisRTDevApiService.getItemData");
    }

    @Override
    public SisRTDevApiItem getItembyId(String id) {
        throw new UnsupportedOperationException("SisRTDevApiService.getItembyId");
    }

    @Override
    public boolean sendAgain(String id) {
        // An unknown id returns false and posts nothing.
        SisRTDevApi record = sisRTDevApiDao.findById(id).orElse(null);
        return record != null && send(record);
    }

    @Override
    public SisRTDevApiItem saveItem(SisRTDevApiItem item) {
        throw new UnsupportedOperationException("SisRTDevApiService.saveItem");
    }

    @Override
    public String getTypeName(String data) {
        // the device type's text (a message key shows as itself)
        return data == null ? null : I18nUtil.i18nCode(data);
    }

    @Override
    public void realTimeSend(JSONObject data) {
        SisDevApiItem condition = new SisDevApiItem();
        // The search matches exactly on the frame's serial number and takes only addresses whose
        // state is "1".
        condition.setEquals(true);
        condition.setDevSn(data.getString("sn"));
        condition.setState("1");
        // WriteMapNullValue keeps keys whose value is null, and the one text is reused for every
        // address.
        String content = JSON.toJSONString(data, SerializerFeature.WriteMapNullValue);
        for (SisDevApiItem api : sisDevApiService.getByCondition(condition)) {
            // Each address gets its own new record, so a frame sent to three addresses leaves
            // three rows.
            send(new SisRTDevApi().setDevId(api.getDevId()).setDevSn(api.getDevSn()).setDevType(api.getDevType()).setDevUrl(api.getDevUrl())
                .setContent(content));
        }
    }

    /** Posts the message to its address and keeps how it ended. */
    private boolean send(SisRTDevApi record) {
        boolean sent;
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // A reply outside 2xx that does not throw still counts as not delivered.
            sent = REST_TEMPLATE.postForEntity(record.getDevUrl(), new HttpEntity<>(record.getContent(), headers), String.class).getStatusCode().is2xxSuccessful();
        } catch (RuntimeException e) {
            log.warn("sis message not handed on to " + record.getDevUrl() + ": " + e);
            sent = false;
        }
        // The record is saved either way, with state "1" or "0" and the current time, so failures
        // stay in the grid to be sent again.
        sisRTDevApiDao.save(record.setDevState(sent ? "1" : "0").setDevTime(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)));
        return sent;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList; the result is always true.
        sisRTDevApiDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is the row type of the page.
        return sisRTDevApiDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
