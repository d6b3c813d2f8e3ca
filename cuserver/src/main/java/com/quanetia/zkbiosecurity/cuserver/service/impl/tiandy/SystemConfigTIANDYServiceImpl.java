/*
 * Sets a device's clock by building a small XML Time document and sending it as a PUT_SYSTEM_TIME
 * digest request through HttpRequestUtil. The document always uses manual time mode and a fixed
 * time zone string. The requested time is reformatted from compact digits by formatToLocalDate.
 * The two convertor factories at the bottom decide how the payload is wrapped and how the reply is
 * read. SDK failures are rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("systemConfigTIANDYService")
public class SystemConfigTIANDYServiceImpl implements SystemConfigService<IServerType.Tiandy> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfigTIANDYServiceImpl.class);

    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TimeConfigRequest requestBody = obj.getRequestBody();
        try {
            Document document = DocumentHelper.createDocument();
            Element time = document.addElement("Time");
            time.addElement("timeMode").setText("manual");
            // The caller's time must be in yyyyMMddHHmmss form and is rewritten as yyyy-MM-dd
            // HH:mm:ss. For example, a time part of 083015 becomes 08:30:15.
            time.addElement("localTime").setText(formatToLocalDate(requestBody.getTime()));
            // The zone string is fixed and does not depend on anything in the request.
            time.addElement("timeZone").setText("CST+8:00:00");

            // The XML string goes through objectToMsgConvertor, which ignores its flag here and
            // wraps the string in a JSON convertor. The reply is read as a String and not used.
            HttpRequestUtil.requestDigestForTianDy(vcmInfo, TianDyMsgType.PUT_SYSTEM_TIME, null,
                    objectToMsgConvertor(document.asXML(), false), msgToObjectConvertor(null, String.class), getJSONHeaders(vcmInfo));
        } catch (SDKException e) {
            LOGGER.error("set Time Config", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Fresh SimpleDateFormat instances are made on each call, so no formatter state is shared
     * between threads. Input that does not match the 14-digit pattern ends in an InvokeException
     * rather than a null return.
     */
    private String formatToLocalDate(String strDate) {
        String time;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = sdf.parse(strDate);
            SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = sdfLocal.format(date);
        } catch (ParseException e) {
            // The failure is logged at info level only, and the caller gets the
            // "cu_param_convert_error" key as the message.
            LOGGER.info("Date[{}] format error", strDate);
            throw new InvokeException("500", "cu_param_convert_error");
        }
        return time;
    }

    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        return false;
    }

    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
