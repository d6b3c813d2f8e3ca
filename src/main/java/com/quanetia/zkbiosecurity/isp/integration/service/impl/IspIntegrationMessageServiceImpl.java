/*
 * Sends a message from the integration and logs the outcome. sendMessage picks the receiver and
 * then either mails the message through the system mail service or hands it to sendSms. sendSms
 * takes the first enabled SMS modem server and passes that server's port and service centre on to
 * sendSmsMessageTest. Whether sending works or not, a log row is built from the request and stored
 * through saveSendMessage, and saveMsgLogItemById can later overwrite a row's status and failure
 * text. The other methods read, page and delete log rows through the DAO, using queries that
 * SQLUtil builds from a condition item.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSendMessageItem;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMessageDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMessage;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegrationConstUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.sms.modem.constants.SmsModemConstants;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModemMessageService;
import com.quanetia.zkbiosecurity.sms.modem.vo.SmsModemMessageBeanItem;
import java.util.HashMap;
import java.util.Map;
import com.quanetia.zkbiosecurity.sms.modem.service.impl.SmsModemAwsClient;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The messages that the modules send through the integration platform (published on the Redis topic sms), sent and kept here with their results. */
@Service
@Transactional
public class IspIntegrationMessageServiceImpl implements IspIntegrationMessageService {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private IspIntegrationMessageDao ispIntegrationMessageDao;

    @Autowired
    private SmsModemAwsClient smsModemAwsClient;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Autowired
    private SmsModemMessageService smsModemMessageService;

    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;

    @Override
    public List<IspIntegrationMessageItem> getByCondition(IspIntegrationMessageItem param) {
        // The SQL is built by SQLUtil from the condition item's fields, and the rows come back
        // mapped to IspIntegrationMessageItem.
        return ispIntegrationMessageDao.getItemsBySql(IspIntegrationMessageItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public IspIntegrationMessageItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the id goes into the condition's inId
        // field and the first row found, if any, is returned.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IspIntegrationMessageItem condition = new IspIntegrationMessageItem();
        condition.setInId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<IspIntegrationMessageItem> getReceiverType(List<IspIntegrationMessageItem> msgItem) {
        // a person's message (receiver type 1) names its receiver by the person's name; the others keep the receiver
        for (IspIntegrationMessageItem item : msgItem) {
            // Only rows with receiver type 1 and a non-blank receiver are looked up, with the
            // receiver used as the person's pin; a pin with no person leaves the row without a
            // name. Example: name Ann and a null last name give "Ann " and trim makes it "Ann".
            if (Integer.valueOf(1).equals(item.getReceiverType()) && StringUtils.isNotBlank(item.getReceiver())) {
                PersPersonItem person = persPersonService.getItemByPin(item.getReceiver());
                if (person != null) {
                    item.setReceiverName(StringUtils.trim(person.getName() + " " + StringUtils.defaultString(person.getLastName())));
                }
            }
        }
        // The items are changed in place and the same list is handed back.
        return msgItem;
    }

    @Override
    public List<IspIntegrationMessageItem> getItemData(String sql, Class<IspIntegrationMessageItem> instance, IspIntegrationMessageItem param, int pageNo, int pageSize) {
        // The DAO returns a Pager for the requested page, but only its data list is returned, cast
        // to the item type, so the caller gets no total count.
        return (List<IspIntegrationMessageItem>) ispIntegrationMessageDao.getItemsBySql(instance, SQLUtil.getSqlByItem(param), pageNo, pageSize).getData();
    }

    @Override
    public IspIntegrationMessageItem saveSendMessage(IspIntegrationMessageItem ispIntegrationMessageItem) {
        // A blank id makes a new row, and an id with no stored row also falls back to a new row
        // instead of failing.
        IspIntegrationMessage message = StringUtils.isBlank(ispIntegrationMessageItem.getId()) ? new IspIntegrationMessage()
            : ispIntegrationMessageDao.findById(ispIntegrationMessageItem.getId()).orElseGet(IspIntegrationMessage::new);
        ModelUtil.copyPropertiesIgnoreNull(ispIntegrationMessageItem, message);
        ispIntegrationMessageDao.save(message);
        // The id the entity holds after saving is written back, so a caller that passed no id
        // learns the new row's id.
        ispIntegrationMessageItem.setId(message.getId());
        return ispIntegrationMessageItem;
    }

    @Override
    public ZKResultMsg getSmscNumber(String sMen) {
        // the service centre number that the SIM of the modem at that port holds, read through the SMS modem module
        smsModemMessageService.connect(sMen);
        // The read takes no port, so connect must run first to select the modem; the literal
        // "error" becomes a failure with the message key vid_ivs_connectFail.
        String smsc = smsModemMessageService.getSmscNumber();
        return "error".equals(smsc) ? ZKResultMsg.failMsg("vid_ivs_connectFail") : new ZKResultMsg(smsc);
    }

    @Override
    public ZKResultMsg sendSmsMessageTest(String smscName, String mobile, String content, String sign) {
        // the controller hands in the modem's port, its service centre, the receiver and the content: sent through the
        // SMS modem module (its own port and service centre where none is given); a modem not answered fails with its code
        SmsModemMessageBeanItem bean = new SmsModemMessageBeanItem();
        // The four arguments are placed in order: the first as port, the second as service centre,
        // the third as receiver and the fourth as content, which matches how sendSms passes them.
        bean.setPortName(smscName);
        bean.setSmsc(mobile);
        bean.setReceiver(content);
        bean.setContent(sign);
        Short ret = smsModemMessageService.testSend(bean);
        ZKResultMsg result = SmsModemConstants.SMS_RETURN_SUCCESS == ret ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("vid_ivs_connectFail");
        // The modem's return code is set as the result's data on both success and failure, so
        // callers can show the code.
        result.setData(ret);
        return result;
    }

    /**
     * Any return code other than SMS_RETURN_SUCCESS gives a failure that carries no message key.
     */
    @Override
    public ZKResultMsg sendAwsMessageTest(String smscName, String mobile, String content, String sign) {
        // handed to the AWS SMS client with the access key, secret key, receiver and content that the controller gives
        return SmsModemConstants.SMS_RETURN_SUCCESS == smsModemAwsClient.send(smscName, mobile, content, sign) ? ZKResultMsg.successMsg()
            : ZKResultMsg.failMsg();
    }

    @Override
    public ZKResultMsg sendMessage(IspIntegrationSendMessageItem item) {
        // a mail (type 5) is queued to the system's mail, a text message goes through the SMS modem; either is kept with its result
        String receiver = StringUtils.defaultIfBlank(item.getReceiverCustomize(), item.getReceiver());
        // A blank customised receiver falls back to the stored receiver; for example,
        // receiverCustomize " " with receiver R1 sends to R1. Type 5 is mailed with a null fourth
        // argument, and the mail call's true or false becomes success or failure; every other type
        // goes to sendSms.
        ZKResultMsg result = Integer.valueOf(5).equals(item.getType())
            ? (baseSendMailService.sendSampleHtmlMail(receiver, item.getSubject(), item.getContent(), null) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg())
            : sendSms(item, receiver);
        IspIntegrationMessageItem message = new IspIntegrationMessageItem();
        // The copy runs after sending, so the server id that sendSms sets on the request is
        // carried into the log row.
        ModelUtil.copyPropertiesIgnoreNull(item, message);
        // The log keeps the receiver actually used, not the customised field, together with the
        // type as send type and the current time.
        message.setReceiver(receiver);
        message.setSendType(item.getType());
        message.setSendTime(new Date());
        // Status is 1 on success and 0 on failure; the failure text is the result's message and
        // stays null on success.
        message.setSendStatus(result.isSuccess() ? 1 : 0);
        message.setFailMsg(result.isSuccess() ? null : result.getMsg());
        // The row is saved whether or not sending worked, and the sending result, not the save, is
        // what is returned.
        saveSendMessage(message);
        return result;
    }

    /** a text message through the modem of the enabled SMS modem server (the SMS modem module's own where none is) */
    @SuppressWarnings("unchecked")
    private ZKResultMsg sendSms(IspIntegrationSendMessageItem item, String receiver) {
        // Servers are checked in the order the server service returns them, and the first enabled
        // one is used; its id is recorded on the request before its settings are read as a map.
        Map<String, Object> modem = ispIntegrationServerService.getItemByPlatformCode(IspIntegrationConstUtil.ISP_INTEGRATION_PLATFORM_SENDMESSAGE_SMSMODEM)
            .stream().filter(server -> Boolean.TRUE.equals(server.getEnabled())).findFirst().map(server -> {
                item.setIspIntegrationServerId(server.getId());
                return (Map<String, Object>) ispIntegrationServerService.findIspIntegrationServerById(server.getId()).getData();
            }).orElseGet(HashMap::new);
        // With no enabled server the map is empty, so port and service centre are both null; the
        // keys read are "port" and "smsSmsc".
        return sendSmsMessageTest((String) modem.get("port"), (String) modem.get("smsSmsc"), receiver, item.getContent());
    }

    @Override
    public ZKResultMsg sendLinMessageTest(String LINMessage, String sign) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.sendLinMessageTest");
    }

    @Override
    public IspIntegrationMessageItem saveMsgLogItemById(String guid, Integer result, String info) {
        // An unknown guid returns null and nothing is written.
        IspIntegrationMessage message = ispIntegrationMessageDao.findById(guid).orElse(null);
        if (message == null) {
            return null;
        }
        message.setSendStatus(result);
        // Both fields are overwritten exactly as given, so a null info clears a stored failure
        // text.
        message.setFailMsg(info);
        ispIntegrationMessageDao.save(message);
        // The row is read back through getItemById so the caller gets the stored values in item
        // form.
        return getItemById(guid);
    }

    @Override
    public void executeIntegrationMessageDataClean(String time) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.executeIntegrationMessageDataClean");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // Ids are comma separated, so "a,b" deletes rows a and b; a blank string deletes
            // nothing, and true is returned in both cases.
            ispIntegrationMessageDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The query and the Pager's rows use the condition's own class, so the caller chooses the
        // item type through the condition it passes.
        return ispIntegrationMessageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
