/*
 * Subscribes a domain code to device events, cancels that subscription, and searches the device's
 * alarm log. Subscriptions are kept in the injected SubscriptionHelp, keyed by domain code, and
 * the event thread started for a key is recorded through that class's static helpers. A search
 * sends two POSTs to the log-search URI. The first asks for zero results to learn the match count;
 * the second asks for the requested page. The XML reply is parsed with dom4j into a PageRespond,
 * and any failure is rethrown as an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.quanetia.zkbiosecurity.cuserver.contants.TianDyConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

/**
 * @Description 告警服务
 */
@Service
public class AlarmTIANDYServiceImpl implements AlarmService<IServerType.Tiandy> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmTIANDYServiceImpl.class);

    /**
     * Shared registry of subscriptions. Its per-domain entry decides whether subscribe must start
     * a new event thread.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;

    @Override
    public synchronized boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        // The method is synchronized so that two concurrent first subscriptions for the same
        // domain code on this bean cannot both find no entry and each start a thread.
        if(subscriptionHelp.get(obj.getRequestBody().getDomainCode()) == null) {
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(),null);
            // The thread gets the domain code and the device IP. It is started before it is
            // registered with updateTianDyThread, so it is already running when another caller can
            // look it up.
            EventTianDyGetThread eventTianDyGetThread = new EventTianDyGetThread(obj.getRequestBody().getDomainCode(), obj.getVcmInfo().getVcmIp());
            eventTianDyGetThread.start();
            SubscriptionHelp.updateTianDyThread(obj.getRequestBody().getDomainCode(), eventTianDyGetThread);
        }else{
            // An existing entry is overwritten with the new VCM info, and the thread already
            // running for the domain code is left in place.
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(),null);
        }
        return true;
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        // The subscription entry is removed first, then the recorded thread for the same domain
        // code. Both calls run even when no subscription exists.
        subscriptionHelp.remove(obj.getRequestBody().getDomainCode());
        SubscriptionHelp.removeTianDyThread(obj.getRequestBody().getDomainCode());
        return true;
    }

    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
         //先获取查询到记录总数量
        String rsp;
        try {
            // First pass: with addPage false the request asks for position 0 and at most 0
            // results. The reply then carries only the total count, read below as numOfMatches.
            String xmlStr = buildLogSearchReq(obj.getRequestBody(), false);
            // The XML string is passed as the body template. The reply is decoded as a plain
            // String so dom4j can parse it.
            rsp = HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(),
                    new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_POST, TianDyMsgType.LOG_SEARCH.getUri()), null,
                    objectToMsgConvertor(xmlStr, false), msgToObjectConvertor(null, String.class), getJSONHeaders(obj.getVcmInfo()));
            Document document = parseXml(rsp);
            Element message = document.getRootElement();
            String numOfMatches = message.elementText("numOfMatches");
            //根据总条数进行分页查询
            xmlStr = buildLogSearchReq(obj.getRequestBody(), true);
            rsp = HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(),
                    new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_POST,TianDyMsgType.LOG_SEARCH.getUri()), null,
                    objectToMsgConvertor(xmlStr, false), msgToObjectConvertor(null, String.class), getJSONHeaders(obj.getVcmInfo()));
            return buildLogSearchResult(obj.getRequestBody(), rsp, numOfMatches);
         } catch (Exception e) {
            // Every checked or runtime failure in either request or in parsing, including a bad
            // timestamp or count, is logged and rethrown with only its message.
            LOGGER.error("TianDY Nvr Log Search Fail", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 格式化查询结果
     * @param numOfMatches 查询记录总数
     */
    private PageRespond<AlarmSearchRespond> buildLogSearchResult(AlarmSearchRequest requestBody, String rsp, String numOfMatches) throws DocumentException {
        PageRespond<AlarmSearchRespond> result = new PageRespond<>();
        Document document = parseXml(rsp);
        Element message = document.getRootElement();
        // numOfMatches comes from the first reply. If it was absent, Integer.valueOf(null) throws
        // NumberFormatException, which search turns into an InvokeException.
        if(Objects.nonNull(message)){
            result.setTotal(Integer.valueOf(numOfMatches));
            result.setPage(requestBody.getPage());
            result.setPageSize(requestBody.getPageSize());
            List<AlarmSearchRespond> alarmSearchResponds = new ArrayList<>();
            List<Element> matchList = new ArrayList<>();
            // A reply with no matchList element gives an empty data list, not an error.
            if (message.element("matchList") != null) {
                matchList = message.element("matchList").elements();
            }
            for (Element element : matchList) {
                AlarmSearchRespond alarmSearchRespond = new AlarmSearchRespond();
                alarmSearchRespond.setName(element.elementText("content"));
                // Takes the first 19 characters and replaces "T" with a space, so
                // "yyyy-MM-ddTHH:mm:ss.SSS+zone" becomes "yyyy-MM-dd HH:mm:ss". A missing Time
                // element throws NullPointerException, and one shorter than 19 characters throws
                // StringIndexOutOfBoundsException.
                alarmSearchRespond.setTime(element.elementText("Time").substring(0,19).replace("T"," "));
                alarmSearchRespond.setChannelCode(element.elementText("chanNo"));
                // 告警等级固定为紧急
                alarmSearchRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                alarmSearchResponds.add(alarmSearchRespond);
            }
            result.setData(alarmSearchResponds);
        }
        return result;
    }

    private static Document parseXml(String xml) throws DocumentException {
        SAXReader reader = new SAXReader();
        // Turns off external general and parameter entities and the loading of external DTDs
        // before parsing. If the parser rejects one of these features, the SAXException is wrapped
        // in a DocumentException.
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            throw new DocumentException(e);
        }
        return reader.read(new StringReader(xml));
    }

    private String buildLogSearchReq(AlarmSearchRequest requestBody, boolean addPage) {
        Document document = DocumentHelper.createDocument();
        Element cmSearchDescription = document.addElement("CMSearchDescription");
        cmSearchDescription.addElement("searchID").setText("1");
        // A blank or null language is looked up under the empty key. Any language code is passed
        // to the map as it stands.
        cmSearchDescription.addElement("languageID").setText(TianDyConstants.TIANDY_LANGUAGE_MAP.get(StringUtils.isBlank(requestBody.getLanguage())? "" :
                requestBody.getLanguage()));
        cmSearchDescription.addElement("channelID").setText("0");
        if(addPage) {
            // The offset is page times pageSize. For example, page 2 with pageSize 20 sends
            // searchResultPostion 40 and maxResults 20, so the first record returned is index 40.
            cmSearchDescription.addElement("searchResultPostion").setText(String.valueOf(requestBody.getPage() * requestBody.getPageSize()));
            cmSearchDescription.addElement("maxResults").setText(String.valueOf(requestBody.getPageSize()));
        } else {
            cmSearchDescription.addElement("searchResultPostion").setText("0");
            cmSearchDescription.addElement("maxResults").setText("0");
        }
        Element logTypeList = cmSearchDescription.addElement("LogTypeList");
        logTypeList.addElement("logType").setText("Alarm");
        Element timeSpan = cmSearchDescription.addElement("timeSpan");
        // Start and end times must arrive as yyyyMMddHHmmss. They are reformatted with
        // milliseconds and a numeric zone offset, for example yyyy-MM-ddTHH:mm:ss.000 +0800.
        timeSpan.addElement("startTime").setText(DateUtil.dateToString(DateUtil.stringToDate(requestBody.getStartTime(),"yyyyMMddHHmmss"), "yyyy-MM-dd'T'HH:mm:ss.SSS Z"));
        timeSpan.addElement("endTime").setText(DateUtil.dateToString(DateUtil.stringToDate(requestBody.getEndTime(),"yyyyMMddHHmmss"), "yyyy-MM-dd'T'HH:mm:ss.SSS Z"));
        return document.asXML();
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is not read. Every caller gets a JSON convertor over the given body
        // object, including the XML string that search passes.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only the target class is used. search passes String.class to receive the raw reply text.
        return new JSONMsgToObjectConvertor<>(cClass);

    }
}
