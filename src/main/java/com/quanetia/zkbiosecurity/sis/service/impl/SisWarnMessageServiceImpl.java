/*
 * Keeps warning messages and their read state, using the UNREAD and READ constants: save creates
 * unread messages or merges edits into stored ones, while updateStatus and view mark messages
 * read. view also fetches the record that raised a message from one of three services chosen by
 * the message type, and getWarByTimeFive returns a rolling five-minute window as JSON objects.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisWarnMessageDao;
import com.quanetia.zkbiosecurity.sis.mailVo.SisWarnMessageMailItem;
import com.quanetia.zkbiosecurity.sis.model.SisWarnMessage;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService;
import com.quanetia.zkbiosecurity.sis.service.SisWarnMessageService;
import com.quanetia.zkbiosecurity.sis.vo.SisWarnMessageItem;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisWarnMessageServiceImpl implements SisWarnMessageService {

    @Override
    public void save(SisWarnMessageItem warnMessageItem) {
        // a new message is unread (0); an edit keeps what it leaves out
        SisWarnMessage model = StringUtils.isNotBlank(warnMessageItem.getId())
            ? sisWarnMessageDao.findById(warnMessageItem.getId()).orElse(new SisWarnMessage())
            : new SisWarnMessage().setMessageStatus(UNREAD);
        // Null fields of the item leave the stored values, so an edit without a status keeps it;
        // an id with no stored row starts a fresh model whose status comes only from the item.
        ModelUtil.copyPropertiesIgnoreNull(warnMessageItem, model);
        sisWarnMessageDao.save(model);
        // The generated id is written back into the caller's item.
        warnMessageItem.setId(model.getId());
    }

    /**
     * An unknown id is ignored; a blank status counts as READ.
     */
    @Override
    public void updateStatus(SisWarnMessageItem warnMessageItem) {
        // the message's status as given (1 once it is read)
        sisWarnMessageDao.findById(warnMessageItem.getId()).ifPresent(model -> sisWarnMessageDao.save(model.setMessageStatus(
            StringUtils.defaultIfBlank(warnMessageItem.getMessageStatus(), READ))));
    }

    /**
     * The argument is looked up as the message's id; an unknown id gives an empty object.
     */
    @Override
    public JSONObject view(String areaId) {
        // the message (of the id) with the record that raised it, by its type; the message is read then
        SisWarnMessage model = sisWarnMessageDao.findById(areaId).orElse(null);
        if (model == null) {
            return new JSONObject();
        }
        // Opening a message marks it read before the related record is fetched.
        sisWarnMessageDao.save(model.setMessageStatus(READ));
        // "gateTransaction" goes to the gate service, "thermographyInfo" to the thermography
        // service, and any other type, null included, to the package service.
        Object record = "gateTransaction".equals(model.getType()) ? sisGateTransactionService.getGateWarnInfoById(model.getRelId())
            : "thermographyInfo".equals(model.getType()) ? sisThermographyInfoService.getTherInfoById(model.getRelId())
            : sisPackageTransactionService.getPackagewarningByid(model.getRelId());
        // The result has two keys: message, the model copied into an item, and record.
        return new JSONObject().fluentPut("message", ModelUtil.copyProperties(model, new SisWarnMessageItem()))
            .fluentPut("record", record);
    }

    @Override
    public List<JSONObject> getWarByTimeFive() {
        // the messages of the last five minutes, newest first
        SisWarnMessageItem condition = new SisWarnMessageItem().setStartTime(new Date(System.currentTimeMillis() - 5 * 60 * 1000L));
        // The start is now minus 300000 ms, e.g. a call at 10:05 returns messages from 10:00 on.
        return sisWarnMessageDao.getItemsBySql(SisWarnMessageItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .map(item -> (JSONObject) JSONObject.toJSON(item)).collect(Collectors.toList());
    }

    /**
     * This method and getItemBetweenTime throw UnsupportedOperationException.
     */
    @Override
    public SisWarnMessageMailItem getItemById(String id) {
        throw new UnsupportedOperationException("SisWarnMessageService.getItemById");
    }

    @Override
    public List getItemBetweenTime(Date startTime, int int1, int int2, SisWarnMessageMailItem wtCount) {
        throw new UnsupportedOperationException("SisWarnMessageService.getItemBetweenTime");
    }

    /**
     * Returns true whenever deleteAllById returns without throwing.
     */
    @Override
    public boolean deleteByIds(String ids) {
        sisWarnMessageDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisWarnMessageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** a message not read yet, and one read */
    private static final String UNREAD = "0";
    private static final String READ = "1";

    @Autowired
    private SisWarnMessageDao sisWarnMessageDao;
    @Autowired
    private SisGateTransactionService sisGateTransactionService;
    @Autowired
    private SisThermographyInfoService sisThermographyInfoService;
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;
}
