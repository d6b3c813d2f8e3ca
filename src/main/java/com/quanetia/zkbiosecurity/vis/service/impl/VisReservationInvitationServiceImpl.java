/*
 * Stores visit invitations and mails them to visitors. saveItem merges the item into the stored or
 * a new entity and maps the host's person id to his visited-person record where one exists. It
 * defaults the sent flag to 0 and, only for a new row, calls resend right after the save, so the
 * mail goes out with the generated id. resend loads each invitation, builds and sends its mail
 * through sendInvitationEmail, and saves the sent flag and time back on the entity. getItemByMsgId
 * reaches an invitation through the optional integration message service.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.message.IspIntegrationGetMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationGetMessageItem;
import com.quanetia.zkbiosecurity.vis.dao.VisReservationInvitationDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPerson;
import com.quanetia.zkbiosecurity.vis.model.VisReservationInvitation;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationInvitationItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisReservationInvitationServiceImpl implements VisReservationInvitationService {

    @Autowired
    private VisReservationInvitationDao visReservationInvitationDao;
    @Autowired
    private VisVisitedPersonDao visVisitedPersonDao;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Optional; when no such service is deployed, getItemByMsgId answers null for every message
     * id.
     */
    @Autowired(required = false)
    private IspIntegrationGetMessageService ispIntegrationGetMessageService;

    @Override
    public ZKResultMsg saveItem(VisReservationInvitationItem item) {
        // A non-blank id with no stored row falls back to a new entity instead of failing.
        VisReservationInvitation model = StringUtils.isBlank(item.getId()) ? new VisReservationInvitation()
            : visReservationInvitationDao.findById(item.getId()).orElseGet(VisReservationInvitation::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isNotBlank(item.getVisitedEmpId())) {
            // the inviting person's visited-person record, or the person himself where he has none
            VisVisitedPerson visited = visVisitedPersonDao.findByPersonId(item.getVisitedEmpId());
            model.setVisVisitedPerson(visited == null ? item.getVisitedEmpId() : visited.getId());
        }
        // Unsent is the starting state; resend later replaces it with 1 or 0.
        if (model.getIsSend() == null) {
            model.setIsSend((short) 0);
        }
        // Newness must be decided before the save, since the save gives the entity its id.
        boolean created = StringUtils.isBlank(model.getId());
        if (created) {
            model.setId(null);
        }
        visReservationInvitationDao.save(model);
        item.setId(model.getId());
        // The mail is sent after the id is written back, because the link in the mail carries that
        // id.
        if (created) {
            // a new invitation goes to the visitor's mail at once
            resend(model.getId());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<VisReservationInvitationItem> getByCondition(VisReservationInvitationItem item) {
        return visReservationInvitationDao.getItemsBySql(VisReservationInvitationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisReservationInvitationItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visReservationInvitationDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisReservationInvitationItem())).orElse(null);
    }

    @Override
    public void resend(String invitation) {
        // the invitations (ids comma separated) go to their visitors' mail again
        for (VisReservationInvitation model : visReservationInvitationDao.findAllById(StrUtil.strToList(invitation))) {
            // Only the sent flag is taken from the built item; the stored send time is a fresh
            // Date, not the formatted string the builder sets.
            VisReservationInvitationItem sent = sendInvitationEmail(ModelUtil.copyProperties(model, new VisReservationInvitationItem()));
            model.setIsSend(sent.getIsSend());
            model.setSendTime(new Date());
            // Each invitation is saved on its own; ids without a row are left out by findAllById.
            visReservationInvitationDao.save(model);
        }
    }

    @Override
    public VisReservationInvitationItem sendInvitationEmail(VisReservationInvitationItem item) {
        // the text and the link of the registration page with the invitation's id (eventId), under the visitors' H5
        // address (vis.h5WebUrl); sent (1) where the platform's mail service took the mail, else not sent (0)
        String link = StringUtils.defaultString(baseSysParamService.getValByName("vis.h5WebUrl")) + "/tokenVisVisitorBeginReg?eventId=" + item.getId();
        // The link is shown as its own paragraph after the invitation text; with no text, the mail
        // holds only that paragraph.
        String content = StringUtils.defaultString(item.getEmailContent()) + "<p><a href=\"" + link + "\">" + link + "</a></p>";
        // A blank visitor mail skips the mail service and marks the item unsent; the subject is
        // the localized name of the invitation menu.
        boolean sent = StringUtils.isNotBlank(item.getVisitorEmail())
            && baseSendMailService.sendSampleHtmlMail(item.getVisitorEmail(), I18nUtil.i18nCode("vis_leftMenu_reservationInvitation"), content, null);
        item.setIsSend((short) (sent ? 1 : 0));
        item.setSendTime(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        return item;
    }

    @Override
    public Pager getItemListByPage(VisReservationInvitationItem invitationItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisReservationInvitationService.getItemListByPage");
    }

    @Override
    public Pager getItemListByPage(VisReservationInvitationItem invitationItem, int pageIndex, int pageSize, long userId) {
        throw new UnsupportedOperationException("VisReservationInvitationService.getItemListByPage");
    }

    @Override
    public Pager getItemListByPageFilterDept(String deptAreaIds, VisReservationInvitationItem invitationItem, int pageIndex, int pageSize, long userId) {
        throw new UnsupportedOperationException("VisReservationInvitationService.getItemListByPageFilterDept");
    }

    @Override
    public void encryptVisReservationInvitation() {
        throw new UnsupportedOperationException("VisReservationInvitationService.encryptVisReservationInvitation");
    }

    @Override
    public void saveInvitationItem(VisReservationInvitationItem item) {
        // Goes through saveItem, so a new invitation saved here is mailed at once; the result
        // message is dropped.
        saveItem(item);
    }

    @Override
    public VisReservationInvitationItem getItemByMsgId(String msgId) {
        // the invitation that the message (sent through the integrated platforms) names as its event; none without one
        IspIntegrationGetMessageItem message = StringUtils.isBlank(msgId) || ispIntegrationGetMessageService == null ? null
            : ispIntegrationGetMessageService.getMessageItemById(msgId);
        // The message's event id is taken as the invitation id; an unknown id gives null through
        // getItemById.
        return message == null ? null : getItemById(message.getEventId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come as one comma-separated string; ids without a row are skipped.
        visReservationInvitationDao.deleteAll(visReservationInvitationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Both the row type and the SQL come from the condition's runtime class.
        return visReservationInvitationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
