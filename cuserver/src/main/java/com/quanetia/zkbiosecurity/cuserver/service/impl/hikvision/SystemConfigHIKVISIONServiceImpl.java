/*
 * Sets a HIKVISION device's clock as a Spring service bean. setTimeConfig builds an XML Time
 * document holding manual mode, the server's current local time and the requested time zone. It
 * sends that document to the SYNCHRONIZE_TIME endpoint through a digest request in
 * HttpRequestUtil, then parses the XML reply and reports success only when its statusCode is 1.
 * The two convertor methods supply the request and reply conversion used by that call.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision;

import com.quanetia.zkbiosecurity.cuserver.contants.HIKVISONMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("systemConfigHIKVISIONService")
public class SystemConfigHIKVISIONServiceImpl extends AbstractHIKVISIONService implements SystemConfigService<IServerType.HIKVISION> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfigHIKVISIONServiceImpl.class);

    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        boolean flag = false;
        LOGGER.info("setTimeConfig-start*********");

        try {
            //获取登录基本信息
            VcmReqBaseInfo vcmInfo = obj.getVcmInfo();

            Document document = DocumentHelper.createDocument();
            Element InputTime = document.addElement("Time");
            InputTime.addElement("timeMode").setText("manual");
            
            // Formats the server JVM's clock in its default zone, with seconds but no milliseconds
            // or offset. The zone is sent to the device separately.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String formattedTime = sdf.format(new Date());
            
            InputTime.addElement("localTime").setText(formattedTime);
            InputTime.addElement("timeZone").setText(obj.getRequestBody().getTimezone());
            
            // The reply is requested as a raw String and parsed by hand below. A null reply makes
            // the StringReader constructor throw, which also ends in false.
            String rsp = HttpRequestUtil.requestDigestForHIKVISION(vcmInfo, HIKVISONMsgType.SYNCHRONIZE_TIME, null, objectToMsgConvertor(document.asXML(), false), msgToObjectConvertor(null, String.class),
            		getJSONHeaders(vcmInfo));
            
            // 设备返回的XML不允许DOCTYPE，防止外部实体注入
            SAXReader reader = new SAXReader();
            // With this feature set, a reply that carries a DOCTYPE makes read throw, so it counts
            // as a failure.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            document = reader.read(new StringReader(rsp));
            Element rootElement = document.getRootElement();
            // elementText gives null when statusCode is missing, and the constant-first comparison
            // turns that into false rather than an exception. Any other code, such as 4, also
            // leaves false.
            if("1".equals(rootElement.elementText("statusCode"))) {
            	 flag = true;
            }          
        } catch (Exception e) {
            // Any failure in the request, the parse or the input is logged here, and the method
            // returns false instead of throwing.
            LOGGER.error("HIKVISION setTimeConfig Fail", e);
        }
        LOGGER.info("setTimeConfig-end*********");
        return flag;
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
	public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
		// isTransferred is not consulted. The value, here the XML string from setTimeConfig, is
		// wrapped in the JSON convertor.
		return new ObjectToJSONMsgConvertor<>(el);
	}

	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
 		// pClass is ignored, so only cClass decides the result type.
 		return new JSONMsgToObjectConvertor<T>(cClass);
	}
}
