package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.mailVo.SisWarnMessageMailItem;
import com.quanetia.zkbiosecurity.sis.service.SisWarnMessageService;
import com.quanetia.zkbiosecurity.sis.vo.SisWarnMessageItem;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class SisWarnMessageServiceImpl implements SisWarnMessageService {

    @Override
    public void save(SisWarnMessageItem warnMessageItem) {
        // a new message is unread (0); an edit keeps what it leaves out
        com.quanetia.zkbiosecurity.sis.model.SisWarnMessage model = org.apache.commons.lang3.StringUtils.isNotBlank(warnMessageItem.getId())
            ? sisWarnMessageDao.findById(warnMessageItem.getId()).orElse(new com.quanetia.zkbiosecurity.sis.model.SisWarnMessage())
            : new com.quanetia.zkbiosecurity.sis.model.SisWarnMessage().setMessageStatus(UNREAD);
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(warnMessageItem, model);
        sisWarnMessageDao.save(model);
        warnMessageItem.setId(model.getId());
    }

    @Override
    public void updateStatus(SisWarnMessageItem warnMessageItem) {
        // the message's status as given (1 once it is read)
        sisWarnMessageDao.findById(warnMessageItem.getId()).ifPresent(model -> sisWarnMessageDao.save(model.setMessageStatus(
            org.apache.commons.lang3.StringUtils.defaultIfBlank(warnMessageItem.getMessageStatus(), READ))));
    }

    @Override
    public JSONObject view(String areaId) {
        // the message (of the id) with the record that raised it, by its type; the message is read then
        com.quanetia.zkbiosecurity.sis.model.SisWarnMessage model = sisWarnMessageDao.findById(areaId).orElse(null);
        if (model == null) {
            return new JSONObject();
        }
        sisWarnMessageDao.save(model.setMessageStatus(READ));
        Object record = "gateTransaction".equals(model.getType()) ? sisGateTransactionService.getGateWarnInfoById(model.getRelId())
            : "thermographyInfo".equals(model.getType()) ? sisThermographyInfoService.getTherInfoById(model.getRelId())
            : sisPackageTransactionService.getPackagewarningByid(model.getRelId());
        return new JSONObject().fluentPut("message", com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new SisWarnMessageItem()))
            .fluentPut("record", record);
    }

    @Override
    public List<JSONObject> getWarByTimeFive() {
        // the messages of the last five minutes, newest first
        SisWarnMessageItem condition = new SisWarnMessageItem().setStartTime(new Date(System.currentTimeMillis() - 5 * 60 * 1000L));
        return sisWarnMessageDao.getItemsBySql(SisWarnMessageItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition)).stream()
            .map(item -> (JSONObject) JSONObject.toJSON(item)).collect(java.util.stream.Collectors.toList());
    }

    @Override
    public SisWarnMessageMailItem getItemById(String id) {
        throw new UnsupportedOperationException("SisWarnMessageService.getItemById");
    }

    @Override
    public List getItemBetweenTime(Date startTime, int int1, int int2, SisWarnMessageMailItem wtCount) {
        throw new UnsupportedOperationException("SisWarnMessageService.getItemBetweenTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisWarnMessageDao.deleteAllById(com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisWarnMessageDao.getItemsBySql(condition.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition), page, size);
    }

    /** a message not read yet, and one read */
    private static final String UNREAD = "0";
    private static final String READ = "1";

    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.sis.dao.SisWarnMessageDao sisWarnMessageDao;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService sisGateTransactionService;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService sisThermographyInfoService;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService sisPackageTransactionService;
}
