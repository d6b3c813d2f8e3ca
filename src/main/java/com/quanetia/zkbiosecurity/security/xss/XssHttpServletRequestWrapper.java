/*
 * Wraps a request and reads its whole body into memory once, so the body can be read again as many
 * times as needed. getInputStream and getReader serve the stored bytes from the start on each
 * call, which lets a filter inspect the body before the route reads it.
 */
package com.quanetia.zkbiosecurity.security.xss;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.FileCopyUtils;
import org.springframework.util.StreamUtils;

/**
 * Keeps the request body so that the XssFilter can check it and the route can still read it.
 */
public class XssHttpServletRequestWrapper extends HttpServletRequestWrapper {

    private final byte[] body;

    /**
     * The body is read here, so the wrapper must be built before anything else consumes the
     * original stream.
     */
    public XssHttpServletRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // form parameters are parsed from the body before the body is taken
        request.getParameterMap();
        // The whole body is held in memory for the life of the request.
        body = StreamUtils.copyToByteArray(request.getInputStream());
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * @return the request's body as text
     */
    public static String readAsChars(HttpServletRequest request) throws IOException {
        // On this wrapper, getReader serves the kept body, so calling this helper leaves the body
        // readable afterwards.
        return FileCopyUtils.copyToString(request.getReader());
    }

    @Override
    public ServletInputStream getInputStream() {
        // Each call starts a new stream at byte 0, so every reader sees the full body.
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public int read() {
                return in.read();
            }

            @Override
            public boolean isFinished() {
                // Reports finished once no stored bytes are left.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                // Asynchronous reading is not supported; the stream is only read synchronously.
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        // The request's declared encoding is used; a request without one is decoded as UTF-8.
        String encoding = getCharacterEncoding();
        Charset charset = encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding);
        return new BufferedReader(new InputStreamReader(getInputStream(), charset));
    }
}
