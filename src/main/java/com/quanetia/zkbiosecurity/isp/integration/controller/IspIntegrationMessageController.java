/*
 * Drives the message (SMS) records page: it opens the page and edit form, lists, deletes and
 * exports records, and sends test messages. Both list and export pass their items through
 * getReceiverType before returning them. Export limits the rows it reads by a start/end window
 * taken from request parameters. The two test endpoints check their connection parameters first
 * and then hand the send to the message service.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationMessageRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 短信服务控制器
 */
@Controller
public class IspIntegrationMessageController extends ExportController implements IspIntegrationMessageRemote {
    @Autowired
    private IspIntegrationMessageService ispIntegrationMessageService;
    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    @RequiresPermissions(value = {"ispIntegration:message"})
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/message/ispIntegrationMessage");
    }

    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank id means a new record. No item attribute is set, so the form opens empty.
        if (StringUtils.isNotBlank(id)) {
            IspIntegrationMessageItem ispIntegrationMessageItem = ispIntegrationMessageService.getItemById(id);
            request.setAttribute("ispIntegrationMessageItem", ispIntegrationMessageItem);


        }
        return new ModelAndView("ispIntegration/message/ispIntegrationMessageInfo");
    }

    @Override
    @RequiresPermissions(value = {"ispIntegration:message:refresh"})
    @ResponseBody
    public DxGrid list(IspIntegrationMessageItem codition) {
        // The page number and page size come from the inherited getPageNo and getPageSize.
        Pager pager = ispIntegrationMessageService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<IspIntegrationMessageItem> ispIntegrationMessageItemList = (List<IspIntegrationMessageItem>) pager.getData();
        ispIntegrationMessageItemList = ispIntegrationMessageService.getReceiverType(ispIntegrationMessageItemList);
        // The grid is built from pager, not from the reassigned list.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = {"ispIntegration:message:del"})
    public ZKResultMsg del(String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        // The id string is passed to the service unchanged. A new, default ZKResultMsg is returned
        // once deleteByIds has returned.
        ispIntegrationMessageService.deleteByIds(ids);

        return zkResultMsg;
    }

    @Override
    @RequiresPermissions(value = {"ispIntegration:message:export"})
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        IspIntegrationMessageItem ispIntegrationMessageItem = new IspIntegrationMessageItem();
        // The export filter is filled through the inherited setConditionValue before any range or
        // id limits are applied.
        setConditionValue(ispIntegrationMessageItem);

        int beginIndex = 0;
        // By default the window runs from 0 to 30000. Only exportType "3" with both range
        // parameters set replaces it.
        int endIndex = 30000;
        // recordstart is 1-based and is shifted to 0-based, and recordcount is capped at 30000.
        // For example, start 1 and count 100 give begin 0 and end 99. Start 11 and count 50000
        // give begin 10 and end 30009.
        if (exportType.equals("3") && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
            int maxCount = Integer.valueOf(recordCount) > 30000 ? 30000 : Integer.valueOf(recordCount);
            endIndex = beginIndex + maxCount - 1;
        }
        // exportType "4" limits the export to the given ids through setInId. Empty ids leave the
        // filter as it was.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                ispIntegrationMessageItem.setInId(ids);
            }
        }
        // The session id is passed with the item class, the filter and the computed begin and end
        // indexes.
        List<IspIntegrationMessageItem> itemList = ispIntegrationMessageService.getItemData(request.getSession().getId(),
                IspIntegrationMessageItem.class, ispIntegrationMessageItem, beginIndex, endIndex);
        // Platform name and subject are translated as i18n codes so that the exported sheet shows
        // localized text.
        itemList.forEach(item -> {
            item.setPlatformName(I18nUtil.i18nCode(item.getPlatformName()));
            item.setSubject(I18nUtil.i18nCode(item.getSubject()));
        });
        itemList = ispIntegrationMessageService.getReceiverType(itemList);
        excelExport(itemList, IspIntegrationMessageItem.class);
    }

    @Override
    public ZKResultMsg getSmscNumber() {
        // The service receives the port parameter as given, even when it is missing.
        String port = request.getParameter("port");
        return ispIntegrationMessageService.getSmscNumber(port);
    }

    @Override
    public ZKResultMsg sendMessageTest() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String smsc = request.getParameter("smsc");
        String port = request.getParameter("port");
        // Both smsc and port must be non-blank. Otherwise the response only gets ret "fail", not
        // failMsg. Receiver and content are passed on unchecked.
        if (StringUtils.isNotBlank(smsc) && StringUtils.isNotBlank(port)) {
            String receiver = request.getParameter("receiver");
            String content = request.getParameter("content");
            zkResultMsg = ispIntegrationMessageService.sendSmsMessageTest(port, smsc, receiver, content);
        } else {
            zkResultMsg.setRet("fail");
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg awsSendMessageTest() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String smsAccessKey = request.getParameter("amazonSNSAccessKey");
        String smsSecretKey = request.getParameter("amazonSNSSecretKey");
        // Both keys must be non-blank before the AWS test send. Otherwise failMsg is returned.
        if (StringUtils.isNotBlank(smsAccessKey) && StringUtils.isNotBlank(smsSecretKey)) {
            String receiver = request.getParameter("receiver");
            String content = request.getParameter("content");
            zkResultMsg = ispIntegrationMessageService.sendAwsMessageTest(smsAccessKey, smsSecretKey, receiver, content);
        } else {
            zkResultMsg = ZKResultMsg.failMsg();
        }
        return zkResultMsg;
    }

}
