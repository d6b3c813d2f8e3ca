/*
 * Stores regulation results and relays gateway point values to the web pages. uploadEvent writes
 * one regulation report for a triggered regulation, plus an event report for each linked event
 * output. sendAttributeValuesToFrontEnd merges a gateway's latest point values into an in-memory
 * cache and pushes them on a message topic, and getAttributeValue reads from that cache. The cache
 * lives only in this bean's memory, so it starts empty and fills as values arrive.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ba.contants.BaConstants;
import com.quanetia.zkbiosecurity.ba.service.BaEventCenterService;
import com.quanetia.zkbiosecurity.ba.service.BaEventReportService;
import com.quanetia.zkbiosecurity.ba.service.BaEventService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationLinkageOutService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationReportService;
import com.quanetia.zkbiosecurity.ba.vo.BaEventItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventReportItem;
import com.quanetia.zkbiosecurity.ba.vo.BaOPCData;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationLinkageOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationReportItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationRuleItem;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;

/**
 * The event centre: the last values of the gateways' points, sent on to the pages, and the reports
 * of the regulations that trigger.
 */
@Service
public class BaEventCenterServiceImpl implements BaEventCenterService {

    /** the last value of each point ("terminal code.attribute code") of each gateway */
    private final Map<String, Map<String, String>> pointValues = new ConcurrentHashMap<>();

    @Autowired
    private BaRegulationReportService baRegulationReportService;

    @Autowired
    private BaRegulationLinkageOutService baRegulationLinkageOutService;

    @Autowired
    private BaEventService baEventService;

    @Autowired
    private BaEventReportService baEventReportService;

    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    /**
     * Reports a triggered regulation with its outputs, and the event that it outputs.
     */
    @Override
    public void uploadEvent(BaRegulationItem regulationItem) {
        BaRegulationRuleItem rule = regulationItem.getSpecificTriggerRule();
        Date now = new Date();
        // With no specific trigger rule, the trigger description, terminal name, terminal id and
        // area name all stay null.
        String triggerDescription = rule == null ? null : JSONObject.toJSONString(rule);
        String terminalName = rule == null ? null : rule.getTerminalName();

        BaRegulationLinkageOutItem condition = new BaRegulationLinkageOutItem();
        condition.setRegulationId(regulationItem.getId());
        // Loads all linkage outputs of the regulation. They are serialised whole into the report
        // and then scanned for event outputs.
        List<BaRegulationLinkageOutItem> outputs = baRegulationLinkageOutService.getByCondition(condition);

        BaRegulationReportItem report = new BaRegulationReportItem();
        report.setRegulationName(regulationItem.getName());
        // The regulation code field holds the regulation's id.
        report.setRegulationCode(regulationItem.getId());
        report.setRegulationTime(now);
        report.setTriggerType(regulationItem.getTriggerType());
        report.setTriggerDescription(triggerDescription);
        report.setOutputDescription(JSONObject.toJSONString(outputs));
        report.setTerminalName(terminalName);
        report.setTerminalId(rule == null ? null : rule.getTerminalId());
        // Saved before the event reports, whether or not any output is an event.
        baRegulationReportService.saveItem(report);

        for (BaRegulationLinkageOutItem out : outputs) {
            // Only event-report outputs matter here; their output id names the BaEvent to report.
            if (!BaConstants.GLOBAL_LINKAGE_OUT_EVENTREPORT.equals(out.getOutputType())) {
                continue;
            }
            BaEventItem event = baEventService.getItemById(out.getOutputId());
            // An output whose event id finds nothing is skipped without error.
            if (event != null) {
                BaEventReportItem eventReport = new BaEventReportItem();
                eventReport.setEventName(event.getEventName());
                eventReport.setEventCode(event.getId());
                eventReport.setEventLevel(event.getEventLevel());
                // Every event report shares the regulation report's timestamp.
                eventReport.setEventTime(now);
                eventReport.setTriggerDescription(triggerDescription);
                eventReport.setTerminalName(terminalName);
                eventReport.setAreaName(rule == null ? null : rule.getAreaName());
                baEventReportService.saveItem(eventReport);
            }
        }
    }

    /**
     * @return the last value of the gateway's point, "" when none came yet
     */
    @Override
    public String getAttributeValue(String gatewayId, String pointName) {
        // A null gateway, an unseen gateway or an unseen point all give an empty string.
        Map<String, String> values = gatewayId == null ? null : pointValues.get(gatewayId);
        return values == null ? "" : StringUtils.defaultString(values.get(pointName));
    }

    /**
     * Keeps the gateway's new values and sends them to the pages (topic
     * /topic/baEventCenter/attributeValues: the gateway id and each point's value).
     */
    @Override
    public void sendAttributeValuesToFrontEnd(String gatewayId, List<BaOPCData> opcDatas) {
        // Concurrent maps at both levels let getAttributeValue read while a batch is being
        // written, and computeIfAbsent creates the per-gateway map only once. Points missing from
        // this batch keep their earlier values.
        Map<String, String> values = pointValues.computeIfAbsent(gatewayId, id -> new ConcurrentHashMap<>());
        JSONObject sent = new JSONObject();
        for (BaOPCData data : opcDatas) {
            // The cache stores a null value as an empty string, while the message carries the
            // value exactly as received.
            values.put(data.getOPCName(), StringUtils.defaultString(data.getOPCValue()));
            sent.put(data.getOPCName(), data.getOPCValue());
        }
        JSONObject message = new JSONObject();
        message.put("gatewayId", gatewayId);
        message.put("values", sent);
        // Every subscriber of the topic receives each gateway's batch, identified by gatewayId.
        messagingTemplate.convertAndSend("/topic/baEventCenter/attributeValues", message);
    }
}
