/*
 * Stores system and to-do messages and moves them through the status strings "0" new, "1" sent and
 * "2" read. saveItem gives new messages status 0, sendToCloud sets 1, and alreadyRead and
 * saveTodoMsgRead set 2. getSystemMsg returns the messages still in status 0 or 1. Role filtering
 * is done in memory on the full result of the SQL filter.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseMessageDao;
import com.quanetia.zkbiosecurity.system.model.BaseMessage;
import com.quanetia.zkbiosecurity.system.service.BaseMessageService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统消息与待办消息：状态 -1 删除，0 新建，1 已发送，2 已读
 */
@Service
@Transactional
public class BaseMessageServiceImpl implements BaseMessageService {

    private static final String STATUS_CREATE = "0";
    private static final String STATUS_SEND = "1";
    private static final String STATUS_READ = "2";

    @Autowired
    private BaseMessageDao baseMessageDao;

    @Override
    public BaseMessageItem saveItem(BaseMessageItem item) {
        // A new message starts at status 0; because the copy runs afterwards and ignores nulls, a
        // status carried by the item wins.
        BaseMessage model = StringUtils.isNotBlank(item.getId()) ? baseMessageDao.findById(item.getId()).orElse(new BaseMessage())
            : new BaseMessage().setStatus(STATUS_CREATE);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseMessageDao.save(model);
        // The item comes back with the generated id and the stored status.
        return item.setId(model.getId()).setStatus(model.getStatus());
    }

    @Override
    public List<BaseMessageItem> getByCondition(BaseMessageItem filterItem) {
        return baseMessageDao.getItemsBySql(BaseMessageItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    /**
     * @return the messages for one of the roles (their receiver)
     */
    @Override
    public List<BaseMessageItem> getByCondition(String roleIds, BaseMessageItem filterItem) {
        List<String> roles = StrUtil.strToList(roleIds);
        // A message with a blank receiver is seen by all roles; one with receiver "r2" is kept
        // only when "r2" is among roleIds.
        return getByCondition(filterItem).stream().filter(item -> StringUtils.isBlank(item.getReceiverId()) || roles.contains(item.getReceiverId()))
            .collect(Collectors.toList());
    }

    @Override
    public BaseMessageItem getItemById(String id) {
        return baseMessageDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseMessageItem())).orElse(null);
    }

    @Override
    public BaseMessageItem saveAndSendToCloud(BaseMessageItem item) {
        // saveItem writes the new id into the item, and sendToCloud needs that id to find the row.
        saveItem(item);
        sendToCloud(item);
        return item;
    }

    /**
     * The message is marked sent; the cloud takes the messages of the platform when it is bound to
     * one.
     */
    @Override
    public void sendToCloud(BaseMessageItem item) {
        // With no stored row only the item's status changes.
        baseMessageDao.findById(item.getId()).ifPresent(model -> baseMessageDao.save(model.setStatus(STATUS_SEND)));
        item.setStatus(STATUS_SEND);
    }

    @Override
    public void createSystemMsg(String todoId, String description, String code) {
        // The code serves as both the business code and the title.
        BaseMessageItem item = new BaseMessageItem().setBusinessId(todoId).setBusinessCode(code).setContent(description).setTitle(code)
            .setType("system");
        saveAndSendToCloud(item);
    }

    @Override
    public void alreadyRead(String id) {
        baseMessageDao.findById(id).ifPresent(model -> baseMessageDao.save(model.setStatus(STATUS_READ)));
    }

    /**
     * Marks read the to-do messages of the business (the to-do or the task).
     */
    @Override
    public void saveTodoMsgRead(String todoId, String userId) {
        // Matches messages whose business id equals either argument, and sets every match to read.
        baseMessageDao.findByBusinessIdIn(Arrays.asList(todoId, userId)).forEach(model -> baseMessageDao.save(model.setStatus(STATUS_READ)));
    }

    /**
     * @return the messages not read yet
     */
    @Override
    public List<BaseMessageItem> getSystemMsg() {
        // New and sent messages, highest sortNum first.
        return ModelUtil.copyListProperties(baseMessageDao.findByStatusInOrderBySortNumDesc(Arrays.asList(STATUS_CREATE, STATUS_SEND)),
            BaseMessageItem.class);
    }

    @Override
    public Pager getItemsByFilter(BaseMessageItem filter, String roles, int page, int rows) {
        // Paging uses the filter alone.
        return getItemsByPage(filter, page, rows);
    }

    @Override
    public void sendSaveTodoMsgRead(BaseMessageItem item) {
        // The message's own id goes in as the second business id.
        saveTodoMsgRead(item.getBusinessId(), item.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true once every delete has run.
        StrUtil.strToList(ids).forEach(baseMessageDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows map to the runtime class of the condition.
        return baseMessageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
