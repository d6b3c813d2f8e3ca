package com.quanetia.zkbiosecurity.adms.distributor.utils;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;

/**
 * The body of a request that a device sends.
 */
public class HttpObjectUtil {

    /**
     * @return the bytes of the body as text in the device's encoding (UTF-8 where it gives none); the buffer
     *         is left as it was
     */
    public static String getHttpContentAsString(ByteBuf content, String encoding) {
        return content.toString(Charset.forName(StringUtils.defaultIfBlank(encoding, "UTF-8")));
    }
}
