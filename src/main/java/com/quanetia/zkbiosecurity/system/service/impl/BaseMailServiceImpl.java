/*
 * Stores outgoing mail as BaseMail records and keeps the mail server settings as system parameters
 * of the "base.mail" module. The class never sends queued mail itself. It only sets the ret state,
 * and BaseSendMailService picks up waiting rows in the per-minute poll and cleans old ones in the
 * nightly task that initMethod schedules. Whenever parameters are written (saveBaseMailParams,
 * initMethod), reloadParams runs afterwards so the sender works with the stored values. Test mail
 * goes straight through the static send of BaseSendMailServiceImpl, outside the queue, so a server
 * error reaches the caller at once.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;
import com.quanetia.zkbiosecurity.system.model.BaseMail;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;
import com.quanetia.zkbiosecurity.system.vo.BaseMailParamsItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.IOException;
import java.sql.Timestamp;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 邮件：待发送的邮件存入BASE_MAIL，由定时任务发送（ret：0 成功，1 等待发送，-1 失败，-2 继续发送）；
 * 邮箱参数为系统参数 base.mail*
 */
@Service
@Transactional
public class BaseMailServiceImpl implements BaseMailService {

    /** 发送过的邮件保留的天数 */
    private static final int KEPT_DAYS = 90;

    /**
     * Store of the mail queue; every read and write of BASE_MAIL rows here goes through it.
     */
    @Autowired
    private BaseMailDao baseMailDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Autowired
    private ScheduleService scheduleService;

    @Override
    public BaseMailItem saveItem(BaseMailItem item) {
        // A blank id, or an id with no stored row, starts from a fresh model; otherwise the stored
        // row is updated in place.
        BaseMail model = StringUtils.isNotBlank(item.getId()) ? baseMailDao.findById(item.getId()).orElse(new BaseMail()) : new BaseMail();
        // Null fields of the item leave the stored values untouched, so a partial item changes
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // ret is text on the item and a Short on the model, so it is converted by hand: "-2"
        // becomes -2, and non-numeric text throws NumberFormatException before anything is saved.
        if (item.getRet() != null) {
            model.setRet(Short.valueOf(item.getRet()));
        }
        baseMailDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<BaseMailItem> getByCondition(BaseMailItem filterItem) {
        return baseMailDao.getItemsBySql(BaseMailItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseMailItem getItemById(String id) {
        // Reverse of the conversion in saveItem: a stored -1 becomes "-1", and a null ret stays
        // null instead of becoming "null".
        return baseMailDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseMailItem())
            .setRet(model.getRet() == null ? null : String.valueOf(model.getRet()))).orElse(null);
    }

    @Override
    public Map<String, String> getBaseMailParams() {
        // Covers the keys seeded in initMethod, such as base.mailServerHost and base.mailPassword.
        return baseSysParamService.getParamsByModule("base.mail");
    }

    @Override
    public void saveBaseMailParams(Map<String, String> params) {
        // Saving comes first so that the reload reads the new values; with the order swapped the
        // sender would keep the old server settings.
        baseSysParamService.saveParams(params);
        baseSendMailService.reloadParams();
    }

    /**
     * @return true when the mail server and its account are set
     */
    @Override
    public boolean completeMailInfo() {
        // Only host, port and user name are checked; blank means null, empty or whitespace, so a
        // port of " " counts as unset.
        Map<String, String> params = getBaseMailParams();
        return StringUtils.isNotBlank(params.get("base.mailServerHost")) && StringUtils.isNotBlank(params.get("base.mailServerPort"))
            && StringUtils.isNotBlank(params.get("base.mailUserName"));
    }

    @Override
    public void cleanExpiredMail() {
        // Cutoff is now minus 90 days, that is 90 × 86,400,000 = 7,776,000,000 ms before the
        // current time.
        baseMailDao.deleteByCommitTimeBefore(new Timestamp(System.currentTimeMillis() - Duration.ofDays(KEPT_DAYS).toMillis()));
    }

    /**
     * Sends a test mail from the account to itself; an error of the server is thrown to the caller.
     */
    @Override
    public void testSend(String mailHKey, String mailHName, String mailHValue, Integer port, boolean sslEnabled, String froms,
        String tos, boolean authEnabled) {
        // Packs the separate arguments into one parameter item and reuses the overload below.
        testSend(new BaseMailParamsItem(mailHKey, port, mailHName, mailHValue, froms, tos, sslEnabled, authEnabled, authEnabled));
    }

    @Override
    public void testSend(BaseMailParamsItem mailParamsItem) {
        try {
            // The test mail goes from the from address to itself and is never written to
            // BASE_MAIL, so a failed test is not retried by the poller.
            BaseSendMailServiceImpl.send(mailParamsItem, mailParamsItem.getMailFromAddress(), "Test Mail", "This is a test mail.", null);
        } catch (IOException e) {
            // Rethrown as a runtime business exception with the server's message and cause, which
            // also makes the surrounding transaction roll back.
            throw new ZKBusinessException(e.getMessage(), e);
        }
    }

    @Override
    public List<BaseMailItem> getExportItemList(BaseMailItem filterItem, int pageNum, int pagesize) {
        // Returns the whole filtered list, the same rows as getByCondition.
        return baseMailDao.getItemsBySql(BaseMailItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    /**
     * Sets up the mail parameters and starts the sending of waiting mail (each minute) and the
     * cleaning of old mail (each night).
     */
    @Override
    public void initMethod() {
        baseSysParamService.initData(new BaseSysParamItem("base.mailServerHost", "", "邮件服务器"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailServerPort", "25", "邮件服务器端口"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailUserName", "", "邮箱账号"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailPassword", "", "邮箱密码"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailFromAddress", "", "发件人"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailShowMailName", "", "发件人名称"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailSSLSelect", "0", "SSL"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailTLSSelect", "0", "TLS"));
        baseSysParamService.initData(new BaseSysParamItem("base.mailSTARTTLSSelect", "0", "STARTTLS"));
        // The sender loads the parameters only after they are seeded, so a first start already has
        // the port default of "25".
        baseSendMailService.reloadParams();
        // Quartz-style cron: second 0 of every minute; the next task fires daily at 02:00:00.
        scheduleService.startScheduleTask(baseSendMailService::pollMail, "0 0/1 * * * ?");
        scheduleService.startScheduleTask(baseSendMailService::cleanMail, "0 0 2 * * ?");
    }

    /**
     * Mail that was waiting when the platform stopped is sent again.
     */
    @Override
    public void updateData() {
        // Rows left in state -2 are set back to 1, oldest commit first, so the next poll queues
        // them again.
        for (BaseMail model : baseMailDao.findByRetInOrderByCommitTimeAsc(List.of((short) -2))) {
            baseMailDao.save(model.setRet((short) 1));
        }
    }

    @Override
    public ZKResultMsg resendMail(String ids) {
        for (BaseMail model : baseMailDao.findAllById(StrUtil.strToList(ids))) {
            // ret 1 puts the mail back in the queue, and clearing retMessage drops the error text
            // of the last attempt.
            baseMailDao.save(model.setRet((short) 1).setRetMessage(null));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true once every delete has run; a delete that throws aborts the rest.
        StrUtil.strToList(ids).forEach(baseMailDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows map to the runtime class of the condition, so a subclass condition yields items of
        // that subclass.
        return baseMailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
