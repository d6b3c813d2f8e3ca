/*
 * Serves the visitor reservation invitation pages and actions: the index and edit views, a paged
 * list, save, delete, resend, and a per-invitation log of sent messages. The list path escapes the
 * invite-name filter, pages through the invitation service, then hands the rows to the transaction
 * service before converting them to a grid. showMessageRecord builds grid rows from messages
 * fetched by event id from the optional integration service, looking up person names for receivers
 * of type 1. Every action except getSendDetail and showMessageRecord requires a permission string.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.message.IspIntegrationGetMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationGetMessageItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisReservationInvitationRemote;
import com.quanetia.zkbiosecurity.vis.service.VisReservationInvitationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.vo.VisInvitationMessageRecordItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationInvitationItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class VisReservationInvitationController extends BaseController implements VisReservationInvitationRemote {
    @Autowired
    private VisReservationInvitationService visReservationInvitationService;
    /**
     * Optional bean: if none exists this field stays null, and showMessageRecord then returns no
     * records.
     */
    @Autowired(required = false)
    private IspIntegrationGetMessageService IspIntegrationGetMessageService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private VisTransactionService visTransactionService;

    @Override
    @RequiresPermissions("vis:reservationInvitation")
    public ModelAndView index() {
        return new ModelAndView("vis/reservation/visReservationInvitation");
    }

    @Override
    @RequiresPermissions("vis:reservationInvitation:refresh")
    public DxGrid list(VisReservationInvitationItem condition) {
        String personName = condition.getInviteName();
        // Each single quote is doubled, which is how a quote is escaped inside an SQL string
        // literal; for example a'b becomes a''b before it reaches the paged query.
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
            personName = personName.replaceAll("'", "''");
            condition.setInviteName(personName);
        }
        // The page number and page size come from the base controller, not from the condition
        // object.
        Pager pager = visReservationInvitationService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<VisReservationInvitationItem> dataList = pager.getData();
        // The page's rows are replaced by whatever getVisDesensitizationInfo returns for them, so
        // the grid shows those rows and not the raw service items.
        pager.setData(visTransactionService.getVisDesensitizationInfo(dataList, VisReservationInvitationItem.class));
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("vis:reservationInvitation:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank id means a new invitation, so the view gets neither item nor isExpired; both are
        // set only when an existing invitation is edited.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", visReservationInvitationService.getItemById(id));
            request.setAttribute("isExpired", true);
        }
        return new ModelAndView("vis/reservation/editVisReservationInvitation");
    }

    @Override
    @RequiresPermissions("vis:reservationInvitation:add")
    public ZKResultMsg save(VisReservationInvitationItem item) {
        return visReservationInvitationService.saveItem(item);
    }

    @Override
    @RequiresPermissions("vis:reservationInvitation:del")
    public ZKResultMsg del(String ids) {
        // ids must be a non-null, comma-separated string; for example "a,b" splits to [a, b] and
        // is joined back to "a,b" for deleteByIds.
        String[] idStr = ids.split(",");
        List<String> idsList = new ArrayList<>();
        idsList.addAll(Arrays.asList(idStr));
        visReservationInvitationService.deleteByIds(StringUtils.join(idsList, ","));
        return ZKResultMsg.successMsg();
    }

    @Override
    @RequiresPermissions("vis:reservationInvitation:resend")
    public ZKResultMsg resend(@RequestParam String ids) {
        // The id string is passed on unchanged, and success is returned whenever resend does not
        // throw.
        visReservationInvitationService.resend(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ModelAndView getSendDetail(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("id", id);
        }
        return new ModelAndView("vis/reservation/visReservationInvitationSendDetail");
    }

    @Override
    public DxGrid showMessageRecord(VisInvitationMessageRecordItem condition) {
        // With a blank id or no message service, an empty pager is still returned with the current
        // paging, so the grid renders with no rows.
        Pager pager = new Pager();
        // The invitation id in the condition serves as the event id for the message lookup.
        if (StringUtils.isNotBlank(condition.getId()) && IspIntegrationGetMessageService != null) {
            List<IspIntegrationGetMessageItem> items =
                    IspIntegrationGetMessageService.getMessageItemByEventId(condition.getId());
            List<VisInvitationMessageRecordItem> visInvitationMessageRecordItem = new ArrayList<>();
            visReservationInvitationService.getItemById(condition.getId());
            for (IspIntegrationGetMessageItem item : items) {
                VisInvitationMessageRecordItem messageRecordItem = new VisInvitationMessageRecordItem();
                messageRecordItem.setId(item.getId());
                messageRecordItem.setType(item.getSendType().toString());
                messageRecordItem.setSendStatus(item.getEventHandlStatus());
                messageRecordItem.setSendStatus(item.getSendStatus());
                // For receiver type 1, the receiver holds a person id that is resolved to a name,
                // or to an empty string if no person is found; other types keep the receiverName
                // that came with the message.
                if (item.getReceiverType() == 1) {
                    PersPersonItem persPersonItem = persPersonService.getItemById(item.getReceiver());
                    item.setReceiverName(persPersonItem != null ? persPersonItem.getName() : "");
                }
                // The subject is prefixed with the bracketed receiver name; for example receiver
                // "Front desk" and subject "Visit" give "[Front desk]Visit".
                messageRecordItem.setSubject("[" + item.getReceiverName() + "]" + item.getSubject());
                messageRecordItem.setContent(item.getContent());
                messageRecordItem.setSendTime(item.getSendTime());
                visInvitationMessageRecordItem.add(messageRecordItem);
            }
            pager.setData(visInvitationMessageRecordItem);
            // Every fetched record is set as data and counted in the total; no slicing by page
            // happens here.
            pager.setTotal(visInvitationMessageRecordItem.size());
        }
        pager.setPage(getPageNo());
        pager.setSize(getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

}
