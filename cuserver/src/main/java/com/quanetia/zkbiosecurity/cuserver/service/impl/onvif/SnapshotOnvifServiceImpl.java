/*
 * Produces snapshots for ONVIF devices. It finds the device for the session, asks the device's
 * media service for a snapshot URI for the first channel token, and returns the image as a base64
 * string. If the URI counts as an image URL it is downloaded directly. Otherwise the image is
 * fetched with a digest-authenticated GET to the host and port taken from the URI. A blank reply
 * from the media service gives a respond with no image set.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.quanetia.zkbiosecurity.cuserver.contants.OnvifMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.Header;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("snapshotOnvifServiceImpl")
public class SnapshotOnvifServiceImpl extends AbstractOnvifService implements SnapshotService<IServerType.Onvif> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotOnvifServiceImpl.class);

    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmReqBaseInfo, SnapshotRequest req) throws SDKException {
        SnapshotRespond snapshotRespond = new SnapshotRespond();
        Device device = OnvifUtils.getDevice(vcmReqBaseInfo.getVcmSession());
        if (device == null) {
            throw new InvokeException("500", "cu_offline_error");
        }
        // The channel code may hold several tokens joined by "&", but only the first is used; for
        // example, "tokA&tokB" asks for tokA.
        List<String> tokenList = Arrays.asList(StringUtils.split(req.getChannelCode(), "&"));
        String xml = OnvifUtils.getPostString(vcmReqBaseInfo, device.getMediaUrl(), "getSnapshotUri.xml", tokenList.get(0));
        if (StringUtils.isNotBlank(xml)) {
            String url = getSnapshotUri(xml);
            if (OnvifUtils.isImageURL(url)) {
                snapshotRespond.setImgBase64Str(OnvifUtils.download(url));
            } else {
                URL u;
                try {
                    u = new URL(url);
                    String ip = u.getProtocol() + "://" + u.getHost() + ":" + (u.getPort() != -1 ? u.getPort() : vcmReqBaseInfo.getVcmPort());
                    // This overwrites vcmIp on the caller's object, so after the call it points at
                    // the snapshot host.
                    vcmReqBaseInfo.setVcmIp(ip);
                    List<Header> headerList = getHeaders(vcmReqBaseInfo);
                    CloseableHttpResponse result = HttpRequestUtil.requestDigest(vcmReqBaseInfo, new OnvifMsgType(HttpMethodEnum.HTTP_METHOD_GET, u.getFile()), new XmlMsgToObjectConvertor<>(CloseableHttpResponse.class), headerList);
                    // getFile keeps the query string in the GET path, and the response body read
                    // here becomes the image string.
                    String contentFromInputStream = FileUtil.getContentFromInputStream(result.getEntity().getContent(), result);
                    snapshotRespond.setImgBase64Str(contentFromInputStream);
                } catch (Exception e) {
                    // Every failure here, including a malformed URI, is rethrown unchecked rather
                    // than as SDKException.
                    throw new RuntimeException(e);
                }
            }
        }
        return snapshotRespond;
    }

    private String getSnapshotUri(String xml) {
        // Follows Body, GetSnapshotUriResponse, MediaUri, Uri, Uri; if any step is missing,
        // fastjson returns null and the chained call throws NullPointerException.
        return OnvifUtils.xml2Json(xml).getJSONObject("Body").getJSONObject("GetSnapshotUriResponse").getJSONObject("MediaUri").getJSONObject("Uri").getString("Uri");
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new XmlMsgToObjectConvertor<>(cClass);
    }
}
