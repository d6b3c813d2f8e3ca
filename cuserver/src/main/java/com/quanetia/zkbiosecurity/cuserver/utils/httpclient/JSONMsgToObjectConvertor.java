/*
 * Reads an HTTP response body as UTF-8 text and converts it into an instance of the class given at
 * construction. Each of the three methods returns null for a null entity or a blank body.
 * Otherwise they hand the text to JsonUtil.convertJsonToBean, convertOrderJsonToBean or
 * convertXMLToBean respectively. Parse and I/O errors raised while reading the body are rethrown
 * as SDKException.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.io.entity.EntityUtils;

/**
 * Json信息处理
 *
 */
public class JSONMsgToObjectConvertor<T> implements MsgToObjectConvertor<T> {
    private Class<T> currentClass;

    public JSONMsgToObjectConvertor(Class<T> currentClass) {
        this.currentClass = currentClass;
    }

    @Override
    public T toObject(HttpEntity entyity) throws SDKException {
        T result = null;
        try {
            String msg = parseStrEntity(entyity);
            // A null entity comes back from parseStrEntity as null, so both a missing and a
            // whitespace-only body end here and never reach JsonUtil.
            if (StringUtils.isBlank(msg)) {
                return result;
            }
            result = JsonUtil.convertJsonToBean(msg, currentClass).get();
        } catch (ParseException | IOException e) {
            // Only the message text of the original exception is passed on, not the exception
            // object itself.
            throw new SDKException("handle message to object error", e.getMessage());
        }
        return result;
    }

    @Override
    public T toJsonObject(HttpEntity entyity) throws SDKException {
        T result = null;
        try {
            String msg = parseStrEntity(entyity);
            if (StringUtils.isBlank(msg)) {
                return result;
            }
            result = JsonUtil.convertOrderJsonToBean(msg, currentClass).get();
        } catch (ParseException | IOException e) {
            throw new SDKException("handle message to object error", e.getMessage());
        }
        return result;
    }

    @Override
    public T xmlToObjectOrString(HttpEntity entyity) throws SDKException {
        T result = null;
        try {
            String msg = parseStrEntity(entyity);
            if (StringUtils.isBlank(msg)) {
                return result;
            }
            result = JsonUtil.convertXMLToBean(msg, currentClass).get();
        } catch (ParseException | IOException e) {
            throw new SDKException("xmlToObjectOrString handle message to object error", e.getMessage());
        }
        return result;
    }

    private static String parseStrEntity(HttpEntity entyity) throws ParseException, IOException {
        // Reads the whole entity stream into a string decoded as UTF-8; a null entity maps to null
        // instead of throwing.
        return null != entyity ? EntityUtils.toString(entyity, "UTF-8") : null;
    }
}
