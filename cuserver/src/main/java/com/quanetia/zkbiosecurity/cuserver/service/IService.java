/*
 * Gives HTTP services a shared way to build request headers. Each builder starts a new list, adds
 * its fixed headers, then appends the extra key-value headers from VcmReqBaseInfo through
 * addOtherHeaders. Implementations supply the two converter methods, and the type parameter S ties
 * an implementation to one IServer marker.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.message.BasicHeader;

public interface IService<S extends IServerType.IServer> {


    default void addOtherHeaders(VcmReqBaseInfo vcmInfo, List<Header> headers) {
        // A null or empty header list adds nothing, but vcmInfo itself must not be null or the
        // getHeaders call throws NullPointerException. Entries are appended in order, and
        // duplicates of earlier headers are kept.
        if (null != vcmInfo.getHeaders() && !vcmInfo.getHeaders().isEmpty()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
    }

    default List<Header> getHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        addOtherHeaders(vcmInfo, headers);
        return headers;
    }

    default List<Header> getFormHead(VcmReqBaseInfo vcmReqBaseInfo) {
        List<Header> headers = new ArrayList<>();
        // Fixed headers come first, so a caller-supplied User-Agent or Connection is added as a
        // second header rather than replacing these.
        headers.add(new BasicHeader("User-Agent", "iClientS100"));
        headers.add(new BasicHeader("Connection", "Keep-Alive"));
        addOtherHeaders(vcmReqBaseInfo, headers);
        return headers;
    }

    /**
     * Builds the same list as getJSONHeaders: Content-Type application/json followed by the extra
     * headers.
     */
    default List<Header> getJSONHeaderWithCloseConnection(VcmReqBaseInfo vcmReqBaseInfo) {
        List<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader("Content-Type", "application/json"));
        addOtherHeaders(vcmReqBaseInfo, headers);
        return headers;
    }

    default List<Header> getJSONHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader("Content-Type", "application/json"));
        addOtherHeaders(vcmInfo, headers);
        return headers;
    }

    <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E obj, boolean abortOnNullValueProperty);

    <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> sourceType, Class<T> targetType);
}
