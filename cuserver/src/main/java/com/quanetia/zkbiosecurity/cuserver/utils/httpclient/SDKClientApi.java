/*
 * Sends HTTP requests to video devices and turns their replies into typed results or mapped
 * exceptions. Public overloads fill absent arguments with null or default timeouts and funnel into
 * a few private executors. Each executor builds an HttpUriRequestBase from a ClientRequest and the
 * URL from ClientSessionContext, attaches a RequestConfig, sends it, checks the status code, and
 * then hands the entity to a MsgToObjectConvertor or the whole response to a MsgResponseHandler.
 * Plain requests use the session's own HTTP client with the session string as a cookie. The digest
 * paths authenticate per device type and may send a request twice: first without credentials, then
 * again after a 401 challenge. The class holds no mutable state; the only shared value is the
 * twelve-second default timeout.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.utils.DigestUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.client5.http.auth.AuthScope;
import org.apache.hc.client5.http.auth.AuthenticationException;
import org.apache.hc.client5.http.auth.CredentialsStore;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.auth.BasicCredentialsProvider;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.protocol.HttpClientContext;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.ProtocolException;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used only through static methods; every public entry point takes either the device info or a
 * ready ClientSessionContext, so nothing here ties one call to another.
 */
public final class SDKClientApi {
	private static final Logger LOGGER = LoggerFactory.getLogger(SDKClientApi.class);

	/** 默认超时时间 */
	private static final int TIMEOUT = 12;

	/**
	 * Private so the class is never instantiated.
	 */
	private SDKClientApi() {

	}

	/**
	 * Like the overloads below it, this only fills the missing URL parameters with null and
	 * delegates. The ClientSessionContext is created further down, in the overloads that take
	 * every argument.
	 */
	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgToObjectConvertor<T> msgToObjectConvertor)
			throws SDKException {
		return request(vcmReqBaseInfo, msgType, null, objectToMsgConvertor, msgToObjectConvertor);
	}

	/**
	 * Variants taking a List<Header> end in an overload that calls ClientRequest.addHeaders before
	 * the request is built, so the extra headers go out with the request.
	 */
	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgToObjectConvertor<T> msgToObjectConvertor,
			List<Header> headers) throws SDKException {
		return request(vcmReqBaseInfo, msgType, null, objectToMsgConvertor, msgToObjectConvertor, headers);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, HttpUrlParam httpUrlParam,
			MsgToObjectConvertor<T> msgToObjectConvertor) throws SDKException {
		return request(vcmReqBaseInfo, msgType, httpUrlParam, null, msgToObjectConvertor);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, HttpUrlParam httpUrlParam,
			MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		return request(vcmReqBaseInfo, msgType, httpUrlParam, null, msgToObjectConvertor, headers);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
			MsgToObjectConvertor<T> msgToObjectConvertor) throws SDKException {
		return request(vcmReqBaseInfo, msgType, null, null, msgToObjectConvertor);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
			MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		return request(vcmReqBaseInfo, msgType, null, null, msgToObjectConvertor, headers);
	}

	/**
	 * Builds a new ClientSessionContext from the device info for this call. That context supplies
	 * the target URL and, for non-digest requests, the HTTP client. The default of TIMEOUT seconds
	 * is applied further down the chain.
	 */
	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, HttpUrlParam httpUrlParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgToObjectConvertor<T> msgToObjectConvertor)
			throws SDKException {
		ClientSessionContext clientSessionContext = new ClientSessionContext(vcmReqBaseInfo);
		return request(clientSessionContext, msgType, httpUrlParam, objectToMsgConvertor, msgToObjectConvertor);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, HttpUrlParam httpUrlParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgToObjectConvertor<T> msgToObjectConvertor,
			List<Header> headers) throws SDKException {
		ClientSessionContext clientSessionContext = new ClientSessionContext(vcmReqBaseInfo);
		return request(clientSessionContext, msgType, httpUrlParam, objectToMsgConvertor, msgToObjectConvertor,
				headers);
	}

	/**
	 * Response-handler family: the final executor passes the whole CloseableHttpResponse to
	 * MsgResponseHandler.hanlde instead of converting the entity, so a handler can read headers as
	 * well as the body.
	 */
	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgResponseHandler<T> respHandler) throws SDKException {
		return request(vcmReqBaseInfo, msgType, null, objectToMsgConvertor, respHandler);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, HttpUrlParam httpUrlParam,
			MsgResponseHandler<T> respHandler) throws SDKException {
		return request(vcmReqBaseInfo, msgType, httpUrlParam, null, respHandler);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, MsgResponseHandler<T> respHandler)
			throws SDKException {
		return request(vcmReqBaseInfo, msgType, null, null, respHandler);
	}

	/**
	 * Forwards an incoming servlet request to the device. The message type comes from
	 * MsgType.parse, the query string from parseUrlParam (first value per name), and the body is
	 * the servlet input stream wrapped in InputStreamMsg. An IOException while opening that stream
	 * or running parseHeaders is logged and rethrown as SDKException with code 500.
	 */
	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, HttpServletRequest httpServletRequest,
			MsgResponseHandler<T> respHandler) throws SDKException {
		ClientSessionContext clientSessionContext = new ClientSessionContext(vcmReqBaseInfo);
		MsgType msgType = MsgType.parse(httpServletRequest);
		HttpUrlParam httpUrlParam = parseUrlParam(httpServletRequest);

		ClientRequest clientRequest;
		try {
			clientRequest = new ClientRequest(msgType, httpUrlParam,
					new InputStreamMsg(httpServletRequest.getInputStream(), null));
			clientRequest.parseHeaders(httpServletRequest);
		} catch (IOException e) {
			LOGGER.error("respHandler request error", e);
			throw new SDKException("500", "io exception.");
		}
		// Goes through the handler chain with the default TIMEOUT, which gives 4000 ms to connect
		// and 12000 ms for the response.
		return request(clientSessionContext, clientRequest, respHandler);
	}

	/**
	 * Both timeouts are milliseconds and reach RequestConfig unchanged.
	 */
	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, ClientRequest clientRequest, long connectTimeout,
			long socketTimeout, MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		ClientSessionContext clientSessionContext = new ClientSessionContext(vcmReqBaseInfo);
		return request(clientSessionContext, clientRequest, connectTimeout, socketTimeout, msgObjectConvertor);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, ClientRequest clientRequest, long timeout,
			MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		// The connect timeout is a third of the total, except that totals of 3 or less are used
		// whole, since dividing 1 or 2 by 3 gives 0. Example: 12000 gives 4000 to connect and
		// 12000 for the response; 2 gives 2 and 2.
		long connectTimeout = timeout <= 3 ? timeout : timeout / 3;
		return request(vcmReqBaseInfo, clientRequest, connectTimeout, timeout, msgObjectConvertor);
	}

	public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, HttpUrlParam httpUrlParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgResponseHandler<T> respHandler) throws SDKException {
		ClientSessionContext clientSessionContext = new ClientSessionContext(vcmReqBaseInfo);
		return request(clientSessionContext, msgType, httpUrlParam, objectToMsgConvertor, respHandler);
	}

	/**
	 * The ObjectToMsgConvertor may be null when a caller has no body object; the request then goes
	 * out with the default TIMEOUT.
	 */
	public static <T> T request(ClientSessionContext clientSessionContext, MsgType msgType, HttpUrlParam httpParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgToObjectConvertor<T> msgToObjectConvertor)
			throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		return request(clientSessionContext, clientRequest, msgToObjectConvertor);
	}

	public static <T> T request(ClientSessionContext clientSessionContext, MsgType msgType, HttpUrlParam httpParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgToObjectConvertor<T> msgToObjectConvertor, int timeout)
			throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		// Here timeout is in seconds and is converted to milliseconds. For example, 10 becomes
		// 10000 ms, and the one-third split then gives a 3333 ms connect timeout by integer
		// division.
		return request(clientSessionContext, clientRequest, timeout * 1000, msgToObjectConvertor);
	}

	public static <T> T request(ClientSessionContext clientSessionContext, MsgType msgType, HttpUrlParam httpParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgToObjectConvertor<T> msgToObjectConvertor,
			List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		return request(clientSessionContext, clientRequest, msgToObjectConvertor);
	}

	/**
	 * Accepts 200 and 201 like the general executor, but converts the body with toJsonObject
	 * instead of toObject. Only 400 and 500 carry the response body into the error; 401 and 403
	 * get the generic text.
	 */
	public static <T> T requestJsonOrder(ClientSessionContext clientSessionContext, MsgType msgType,
			HttpUrlParam httpParam, ObjectToMsgConvertor<?> objectToMsgConvertor,
			MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		return requestJsonOrder(clientSessionContext, clientRequest, msgToObjectConvertor);
	}

	/**
	 * Digest entry point. The request is built here with a fixed 4000 ms connect timeout and
	 * TIMEOUT seconds (12000 ms) for the response, then sent through requestDigest, which picks
	 * the authentication by device type.
	 */
	public static <T> T requestDigest(ClientSessionContext clientSessionContext, MsgType msgType,
			HttpUrlParam httpParam, ObjectToMsgConvertor<?> objectToMsgConvertor,
			MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		int connectTimeout = 4000;
		int socketTimeout = TIMEOUT * 1000;
		HttpUriRequestBase httpRequest = clientRequest.buildRequest(clientSessionContext.buildUrl());
		return doRequestDigest(clientSessionContext, msgToObjectConvertor, connectTimeout, socketTimeout, httpRequest);
	}

	/**
	 * Multipart variant: no ObjectToMsgConvertor is involved. buildRequestMultipart assembles the
	 * body from the file and the JSON text, and the same fixed timeouts apply.
	 */
	public static <T> T requestDigest(ClientSessionContext clientSessionContext, MsgType msgType,
									  HttpUrlParam httpParam, File file, String jsonContent,
									  MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, null);
		clientRequest.addHeaders(headers);
		int connectTimeout = 4000;
		int socketTimeout = TIMEOUT * 1000;
		HttpUriRequestBase httpRequest = clientRequest.buildRequestMultipart(clientSessionContext.buildUrl(), file, jsonContent);
		return doRequestDigest(clientSessionContext, msgToObjectConvertor, connectTimeout, socketTimeout, httpRequest);
	}

	public static <T> T requestDigest(ClientSessionContext clientSessionContext, MsgType msgType,
			HttpUrlParam httpParam, ObjectToMsgConvertor<?> objectToMsgConvertor,
			MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers, int connectTimeout) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		// connectTimeout arrives in seconds, so 5 becomes 5000 ms, while the response timeout
		// stays at TIMEOUT seconds.
		connectTimeout *= 1000;
		int socketTimeout = TIMEOUT * 1000;
		HttpUriRequestBase httpRequest = clientRequest.buildRequest(clientSessionContext.buildUrl());
		return doRequestDigest(clientSessionContext, msgToObjectConvertor, connectTimeout, socketTimeout, httpRequest);
	}

	/**
	 * Sends through requestDigest and accepts only 200; 201 and every other code raise
	 * SDKException with the status number as code. For 400 and 500 the message is the UTF-8 body,
	 * otherwise it is the status number itself.
	 */
	private static <T> T doRequestDigest(ClientSessionContext clientSessionContext,
										 MsgToObjectConvertor<T> msgToObjectConvertor, int connectTimeout, int responseTimeout,
										 HttpUriRequestBase httpRequest) throws SDKException {
		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setResponseTimeout(responseTimeout, TimeUnit.MILLISECONDS).build();
		httpRequest.setConfig(requestConfig);
		try {
			CloseableHttpResponse httpResponse = requestDigest(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			if (HttpStatus.SC_OK != status) {
				if (HttpStatus.SC_BAD_REQUEST == status || HttpStatus.SC_SERVER_ERROR == status) {
					String msg = parseStrEntity(httpResponse.getEntity());
					// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), msg);
				} else {
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), String.valueOf(status));
				}
			}
			// HttpResponse.getHeader throws ProtocolException when more than one Content-Type
			// header is present; the last catch clause turns that into SDKException.
			Header contentTypeHeader = httpResponse.getHeader(HttpHeaders.CONTENT_TYPE);
			// Only a header value exactly equal to image/jpeg matches; a value with parameters
			// such as a charset does not. On a match, the open response itself is cast to T and
			// returned without being consumed or closed, so the caller owns it.
			if (null != contentTypeHeader && ContentType.IMAGE_JPEG.getMimeType().equals(contentTypeHeader.getValue())) {
				return (T)httpResponse;
			}
			// Any other successful reply is handed to toObject, which reads the entity.
			T classt = msgToObjectConvertor.toObject(httpResponse.getEntity());
			return classt;
		} catch (ClientProtocolException e) {
			LOGGER.error("do request digest connection timeout,url:{}", httpRequest.getRequestUri());
			throw new InvokeException("-1001", "connect remote fail.");
		} catch (SocketTimeoutException e) {
			LOGGER.error("do request digest device return timeout,url:{}", httpRequest.getRequestUri());
			throw new InvokeException("-1002", "response timeout.");
		} catch (IOException|org.apache.hc.core5.http.ParseException e) {
			LOGGER.error("do request digest error", e);
			throw new SDKException("request error.", e.getMessage());
		}catch (ProtocolException e) {
			LOGGER.error("do request digest error", e);
			throw new SDKException("request error.", e.getMessage());
		}
	}

	/**
	 * Unlike the overload whose int timeout is in seconds, this timeout is already in milliseconds
	 * and goes straight to the one-third split. Passing 12 would give a 12 ms response timeout and
	 * a 4 ms connect timeout.
	 */
	public static <T> T request(ClientSessionContext clientSessionContext, MsgType msgType, HttpUrlParam httpParam,
								ObjectToMsgConvertor<?> objectToMsgConvertor,
								MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers, int timeout) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		return request(clientSessionContext, clientRequest, timeout, msgToObjectConvertor);
	}

	/**
	 * Audio multipart upload sent through the session's client, which adds the Cookie and
	 * User-Agent, rather than through the digest path. Timeouts are 4000 ms connect and 12000 ms
	 * response.
	 */
	public static <T> T request(ClientSessionContext clientSessionContext, MsgType msgType, HttpUrlParam httpParam,
								File file, String jsonContent,
								MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, null);
		clientRequest.addHeaders(headers);
		int connectTimeout = 4000;
		int socketTimeout = TIMEOUT * 1000;
		HttpUriRequestBase httpRequest = clientRequest.buildAudioRequestMultipart(clientSessionContext.buildUrl(), file, jsonContent);
		return doRequest(clientSessionContext, clientRequest, connectTimeout, socketTimeout, msgToObjectConvertor, httpRequest);
	}
	/**
	 * @param headers        请求头
	 * @param httpEntity       请求主体
	 * @param socketTimeout 超时时间（秒）
	 */
	public static <T> T requestForm(ClientSessionContext clientSessionContext, MsgType msgType,
			MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers, HttpEntity httpEntity, int socketTimeout) throws SDKException {
		// The request has no URL parameters and no body convertor because the caller supplies a
		// ready HttpEntity. The connect time is fixed at 4000 ms; socketTimeout seconds are
		// widened to long before multiplying, so 30 becomes 30000 ms and large values cannot
		// overflow int.
		ClientRequest clientRequest = new ClientRequest(msgType, null, null);
		clientRequest.addHeaders(headers);
		HttpUriRequestBase httpRequest = clientRequest.buildRequestForm(clientSessionContext.buildUrl(), httpEntity);
		return doRequest(clientSessionContext, clientRequest, 4000L, socketTimeout * 1000L, msgToObjectConvertor,
				httpRequest);
	}

	/**
	 * @param headers        请求头
	 * @param httpEntity       请求主体
	 * @param socketTimeout 超时时间（秒）
	 */
	public static <T> T requestFormWithMsgType(ClientSessionContext clientSessionContext, MsgType msgType,
								  MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers, HttpEntity httpEntity, int socketTimeout) throws SDKException {
		// Same flow as requestForm; only the builder differs, buildRequestFormWithMsgType.
		ClientRequest clientRequest = new ClientRequest(msgType, null, null);
		clientRequest.addHeaders(headers);
		HttpUriRequestBase httpRequest = clientRequest.buildRequestFormWithMsgType(clientSessionContext.buildUrl(), httpEntity);
		return doRequest(clientSessionContext, clientRequest, 4000L, socketTimeout * 1000L, msgToObjectConvertor,
				httpRequest);
	}

	/**
	 * The only executor here that also sets the connection-request timeout, the wait for a pooled
	 * connection, equal to the connect timeout. Only 200 counts as success, so a 201 raises
	 * SDKException with the generic message.
	 */
	private static <T> T doRequest(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			long connectTimeout, long socketTimeout, MsgToObjectConvertor<T> msgObjectConvertor,
			HttpUriRequestBase httpRequest) throws SDKException {
		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setConnectionRequestTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setResponseTimeout(socketTimeout, TimeUnit.MILLISECONDS)
				.build();
		httpRequest.setConfig(requestConfig);

		try {
			CloseableHttpResponse httpResponse = request(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			if (HttpStatus.SC_OK != status) {
				if (HttpStatus.SC_BAD_REQUEST == status || HttpStatus.SC_SERVER_ERROR == status) {
					String msg = parseStrEntity(httpResponse.getEntity());
					// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), msg);
				} else {
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), "request fail, status: " + status);
				}
			}

			T classt = msgObjectConvertor.toObject(httpResponse.getEntity());
			return classt;
		} catch (ClientProtocolException e) {
			// These two clauses raise InvokeException without logging. Connection errors from
			// execute itself arrive already converted by closeableHttpClientReq, so these cover
			// later steps.
			throw new InvokeException("cu_connect_timeout", "connect remote fail.");
		} catch (SocketTimeoutException e) {
			throw new InvokeException("cu_device_not_return", "response timeout.");
		} catch (IOException|org.apache.hc.core5.http.ParseException  e) {
			LOGGER.error("request error", e);
			throw new SDKException("request error.", e.getMessage());
		}
	}

	public static <T> T request(ClientSessionContext clientSessionContext, MsgType msgType, HttpUrlParam httpParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgResponseHandler<T> respHandler) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		return request(clientSessionContext, clientRequest, respHandler);
	}

	private static <T> T request(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		// TIMEOUT is in seconds; multiplied by 1000 it gives the 12000 ms default, which the next
		// step splits into 4000 ms to connect and 12000 ms for the response.
		return request(clientSessionContext, clientRequest, TIMEOUT * 1000, msgObjectConvertor);
	}

	private static <T> T requestJsonOrder(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		return requestJsonOrder(clientSessionContext, clientRequest, TIMEOUT * 1000, msgObjectConvertor);
	}

	private static <T> T request(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			MsgResponseHandler<T> respHandler) throws SDKException {
		return request(clientSessionContext, clientRequest, TIMEOUT * 1000, respHandler);
	}

	private static <T> T request(ClientSessionContext clientSessionContext, ClientRequest clientRequest, int timeout,
			MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		// 连接超时取总超时的三分之一
		int connectTimeout = timeout <= 3 ? timeout : timeout / 3;
		// Example: 9000 gives 3000 to connect and 9000 for the response; values up to 3 are used
		// unchanged, where division would give 1 or 0.
		return request(clientSessionContext, clientRequest, connectTimeout, timeout, msgObjectConvertor);
	}

	private static <T> T requestJsonOrder(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			int timeout, MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		int connectTimeout = timeout <= 3 ? timeout : timeout / 3;
		return requestJsonOrder(clientSessionContext, clientRequest, connectTimeout, timeout, msgObjectConvertor);
	}

	/**
	 * Same sequence as the general convertor executor, except that the entity goes to toJsonObject
	 * and the error body is read only for 400 and 500.
	 */
	private static <T> T requestJsonOrder(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			long connectTimeout, long socketTimeout, MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		HttpUriRequestBase httpRequest = clientRequest.buildRequest(clientSessionContext.buildUrl());
		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setResponseTimeout(socketTimeout, TimeUnit.MILLISECONDS).build();
		httpRequest.setConfig(requestConfig);
		try {
			CloseableHttpResponse httpResponse = request(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			if (HttpStatus.SC_OK != status && HttpStatus.SC_CREATED != status) {
				if (HttpStatus.SC_BAD_REQUEST == status || HttpStatus.SC_SERVER_ERROR == status) {
					String msg = parseStrEntity(httpResponse.getEntity());
					// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), msg);
				} else {
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), "request fail, status: " + status);
				}
			}
			T classt = msgObjectConvertor.toJsonObject(httpResponse.getEntity());
			return classt;
		} catch (ClientProtocolException e) {
			LOGGER.error("device connect fail, error URI:" + httpRequest.getRequestUri());
			throw new InvokeException("cu_connect_timeout", "connect remote fail.");
		} catch (SocketTimeoutException e) {
			LOGGER.error("device not return, error URI:" + httpRequest.getRequestUri());
			throw new InvokeException("cu_device_not_return", "response timeout.");
		} catch (IOException|org.apache.hc.core5.http.ParseException  e) {
			LOGGER.error("request error, error URI:" + httpRequest.getRequestUri(), e);
			throw new SDKException("request error.", e.getMessage());
		}
	}

	/**
	 * Main executor for convertor-based requests. 200 and 201 succeed and the entity goes to
	 * toObject. 400, 401, 403 and 500 put the UTF-8 body into SDKException; any other status gets
	 * "request fail, status: N", with N as the code.
	 */
	private static <T> T request(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			long connectTimeout, long socketTimeout, MsgToObjectConvertor<T> msgObjectConvertor) throws SDKException {
		HttpUriRequestBase httpRequest = clientRequest.buildRequest(clientSessionContext.buildUrl());
		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setResponseTimeout(socketTimeout, TimeUnit.MILLISECONDS).build();
		httpRequest.setConfig(requestConfig);
		try {
			CloseableHttpResponse httpResponse = request(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			if (HttpStatus.SC_OK != status && HttpStatus.SC_CREATED != status) {
				if (HttpStatus.SC_BAD_REQUEST == status || HttpStatus.SC_SERVER_ERROR == status || HttpStatus.SC_UNAUTHORIZED == status || HttpStatus.SC_FORBIDDEN == status) {
					String msg = parseStrEntity(httpResponse.getEntity());
					// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), msg);
				} else {
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), "request fail, status: " + status);
				}
			}
			T classt = msgObjectConvertor.toObject(httpResponse.getEntity());
			return classt;
		} catch (ClientProtocolException e) {
			LOGGER.error("device connect fail, error URI:" + httpRequest.getRequestUri());
			throw new InvokeException("cu_connect_timeout", "connect remote fail.");
		} catch (SocketTimeoutException e) {
			LOGGER.error("device not return, error URI:" + httpRequest.getRequestUri());
			throw new InvokeException("cu_device_not_return", "response timeout.");
		} catch (IOException|org.apache.hc.core5.http.ParseException  e) {
			LOGGER.error("request error, error URI:" + httpRequest.getRequestUri(), e);
			throw new SDKException("request error.", e.getMessage());
		}
	}

	private static <T> T request(ClientSessionContext clientSessionContext, ClientRequest clientRequest, int timeout,
			MsgResponseHandler<T> respHandler) throws SDKException {
		int connectTimeout = timeout <= 3 ? timeout : timeout / 3;
		return request(clientSessionContext, clientRequest, connectTimeout, timeout, respHandler);
	}

	public static <T> T request(ClientSessionContext clientSessionContext, MsgType msgType, HttpUrlParam httpParam,
			ObjectToMsgConvertor<?> objectToMsgConvertor, MsgResponseHandler<T> respHandler, List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		return request(clientSessionContext, clientRequest, respHandler);
	}

	/**
	 * Handler executor: 200 and 201 succeed. 400, 401 and 500 carry the body as message, while
	 * 403, unlike in the convertor executor, falls to the generic text. Exceptions here use "500"
	 * as code and the cu_ strings as message.
	 */
	private static <T> T request(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
			int connectTimeout, int socketTimeout, MsgResponseHandler<T> respHandler) throws SDKException {
		HttpUriRequestBase httpRequest = clientRequest.buildRequest(clientSessionContext.buildUrl());
		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setResponseTimeout(socketTimeout, TimeUnit.MILLISECONDS).build();
		httpRequest.setConfig(requestConfig);
		try {
			CloseableHttpResponse httpResponse = request(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			if (HttpStatus.SC_OK != status && HttpStatus.SC_CREATED != status) {
				if (HttpStatus.SC_BAD_REQUEST == status || HttpStatus.SC_SERVER_ERROR == status || HttpStatus.SC_UNAUTHORIZED == status) {
					String msg = parseStrEntity(httpResponse.getEntity());
					// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), msg);
				} else {
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), "request fail, status: " + status);
				}
			}

			// The handler receives the still-open response; nothing here consumes or closes it on
			// success.
			T classt = respHandler.hanlde(httpResponse);
			return classt;
		} catch (ClientProtocolException e) {
			LOGGER.error("request error", e);
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_connect_timeout");
		} catch (SocketTimeoutException e) {
			LOGGER.error("device not return, error URI:" + httpRequest.getRequestUri());
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_device_not_return");
		}catch (IOException|org.apache.hc.core5.http.ParseException  e) {
			LOGGER.error("request error", e);
			throw new SDKException("request error.", e.getMessage());
		}
	}

	/**
	 * The single path through which each non-digest executor sends. The digest paths use
	 * requestDigest or a client built per call instead.
	 */
	private static CloseableHttpResponse request(ClientSessionContext clientSessionContext,
			HttpUriRequestBase httpRequest) throws SDKException {
		return closeableHttpClientReq(clientSessionContext, httpRequest);
	}

	/**
	 * Uses the HTTP client held by the session context and attaches the session string as a Cookie
	 * header. addHeader appends, so a Cookie already on the request is kept alongside it, while
	 * setHeader replaces any User-Agent.
	 */
	private static CloseableHttpResponse closeableHttpClientReq(ClientSessionContext clientSessionContext,
			HttpUriRequestBase httpRequest) throws SDKException {
		// 获取客户端连接
		CloseableHttpClient httpClient = clientSessionContext.getHttpClient();
		try {
			httpRequest.addHeader(HttpHeaders.COOKIE, clientSessionContext.getVcmReqBaseInfo().getVcmSession());
			httpRequest.setHeader(HttpHeaders.USER_AGENT, "curl/7.55.1");
			// 执行请求
			CloseableHttpResponse httpResponse = httpClient.execute(httpRequest);
			return httpResponse;

		} catch (ClientProtocolException e) {
			LOGGER.error("request error", e);
			throw new SDKException("request error.", e.getMessage());
		}catch(ConnectException e) {
			LOGGER.error("device connect fail, error URI:" + httpRequest.getRequestUri() + "IP:" + clientSessionContext.getVcmReqBaseInfo().getVcmIp());
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_connect_timeout");
		} catch (SocketTimeoutException e) {
			LOGGER.error("device not return, error URI:" + httpRequest.getRequestUri() + "IP:" + clientSessionContext.getVcmReqBaseInfo().getVcmIp());
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_device_not_return");
		}catch (IOException e) {
			LOGGER.error("closeableHttpClientReq request error,url:"+httpRequest.getPath(), e);
			throw new SDKException("-1001", "request error.");
		}
	}

	/**
	 * Sends with credentials chosen by vcmType, using a client from HttpClientManager rather than
	 * the session context and no session Cookie. ZKNVR and ZKIPC offer credentials to the client's
	 * own authentication. The ONVIF, DHNVR and fallback branches first send without credentials
	 * and, on 401, build a Digest Authorization header from the WWW-Authenticate challenge and
	 * send again. A first reply other than 401 is returned as is.
	 */
	private static CloseableHttpResponse requestDigest(ClientSessionContext clientSessionContext,
			HttpUriRequestBase httpRequest) throws SDKException {

		VcmReqBaseInfo vcmReqBaseInfo = clientSessionContext.getVcmReqBaseInfo();
		CloseableHttpResponse response = null;
		try {
			CloseableHttpClient httpClient = HttpClientManager.getHttpClient(3000, 10000, 12000);
			if (DeviceTypeEnum.ZKNVR.val() == vcmReqBaseInfo.getVcmType()
					|| DeviceTypeEnum.ZKIPC.val() == vcmReqBaseInfo.getVcmType()) {
				CredentialsStore credentialsStore = new org.apache.hc.client5.http.impl.auth.BasicCredentialsProvider();
				String password = "";
				// A blank username or password falls back to an empty string, so the credentials
				// object is built even when no login is configured.
				if (StringUtils.isNotBlank(vcmReqBaseInfo.getSdcPassword())) {
					password = vcmReqBaseInfo.getSdcPassword();
				}

				String userName = "";
				if (StringUtils.isNotBlank(vcmReqBaseInfo.getSdcUserName())) {
					userName = vcmReqBaseInfo.getSdcUserName();
				}
				UsernamePasswordCredentials usernamePasswordCredentials = new UsernamePasswordCredentials(userName, password.toCharArray());
				// The credentials are scoped to the device IP and port, so vcmPort must be a
				// decimal integer string; otherwise Integer.parseInt throws NumberFormatException,
				// which none of the catch clauses handles.
				credentialsStore.setCredentials(new AuthScope(vcmReqBaseInfo.getVcmIp(),Integer.parseInt(vcmReqBaseInfo.getVcmPort())), usernamePasswordCredentials);

				// For these types the session string must be a JSON object; its X-HASH, C-HASH and
				// S-HASH entries are copied into request headers of the same names.
				JSONObject session = (JSONObject) JSON.parse(vcmReqBaseInfo.getVcmSession());
				httpRequest.setHeader("X-HASH", session.getString("X-HASH"));
				httpRequest.setHeader("C-HASH", session.getString("C-HASH"));
				httpRequest.setHeader("S-HASH", session.getString("S-HASH"));
				httpRequest.setHeader(HttpHeaders.USER_AGENT, "curl/7.55.1");
				// A per-call HttpClientContext carries the credentials provider, so the client can
				// answer a challenge for that scope without sharing the provider with other calls.
				HttpClientContext context = HttpClientContext.create();
				context.setCredentialsProvider(credentialsStore);
				response = httpClient.execute(httpRequest,context);
			} else
				if (DeviceTypeEnum.ONVIFNVR.val() == vcmReqBaseInfo.getVcmType()
					|| DeviceTypeEnum.ONVIFIPC.val() == vcmReqBaseInfo.getVcmType()) {
				response = httpClient.execute(httpRequest);
				// Only a 401 reply leads to reading the challenge; any other reply is returned
				// unchanged.
				if (401 == response.getCode()) {
					IOUtils.close(response);
					Header header = response.getFirstHeader("WWW-Authenticate");
					String[] value = header.getValue().split(",");
					String realm = "";
					String nonce = "";
					String algorithm = "";
					String opaque = "";
					// Each comma-separated part is matched by substring, and its value is the text
					// after its first '='. For `nonce="abc"` the value is abc once
					// quotes are removed. A value that itself contains '=' is kept whole.
					for (String auth : value) {
						if (auth.contains("realm")) {
							realm = auth.split("=", 2)[1].replaceAll("\"", "");
						}
						if (auth.contains("nonce")) {
							nonce = auth.split("=", 2)[1].replaceAll("\"", "");
						}
						if (auth.contains("algorithm")) {
							algorithm = auth.split("=", 2)[1].replaceAll("\"", "");
						}
						if (auth.contains("opaque")) {
							opaque = auth.split("=", 2)[1].replaceAll("\"", "");
						}
					}
					// If there is no algorithm part, MD5 is used. For the challenge Digest
					// realm="cam", nonce="n1" this gives realm cam, nonce n1, algorithm MD5 and an
					// empty opaque.
					if (StringUtils.isBlank(algorithm)){
						algorithm = "MD5";
					}
					// DigestUtils.getAuthorization builds the header from the stored username and
					// password, the parsed challenge, the request method and URI, and fixed
					// literal arguments including auth. The same request object is then sent a
					// second time with that header.
					httpRequest.setHeader(HttpHeaders.AUTHORIZATION,
							DigestUtils.getAuthorization(vcmReqBaseInfo.getSdcUserName(),
									realm, vcmReqBaseInfo.getSdcPassword(),
									nonce, httpRequest.getMethod(),
									httpRequest.getRequestUri(), algorithm,
									"63f8297fe918541dd3c2", "00000001",
									"auth", opaque));
					// 执行请求
					response = httpClient.execute(httpRequest);
				}
			} else if (DeviceTypeEnum.DHNVR.val() == vcmReqBaseInfo.getVcmType()) {
				// 执行请求
				response = httpClient.execute(httpRequest);
				// Challenge fields are read by position after all quotes are removed: part 0 holds
				// the scheme and realm, part 1 the qop and part 2 the nonce. Example: Digest
				// realm="R",qop="auth",nonce="N" yields realm R, qop auth and nonce N, so the
				// device must list them in that order.
				if (401 == response.getCode()) {
					//关闭上一次连接
					IOUtils.close(response);
					Header header = response.getFirstHeader("WWW-Authenticate");
					// 形如: Digest realm=xxx,qop=auth,nonce=xxx,...
					String value = header.getValue().replaceAll("\"", "");
					String[] authMessage = value.split(",");
					//Digest
					String digest = authMessage[0].split(" ")[0];
					//realm
					String realm = authMessage[0].split("=")[1];
					//nonce
					String nonce = authMessage[2].split("=")[1];
					String opaque = "";
					String algorithm = "MD5";
					//qop
					String qop = authMessage[1].split("=")[1];

					// Here algorithm is fixed at MD5 and opaque left empty whatever the challenge
					// lists, while the parsed qop is passed through.
					httpRequest.setHeader(HttpHeaders.AUTHORIZATION,
							DigestUtils.getAuthorization(vcmReqBaseInfo.getSdcUserName(),
									realm, vcmReqBaseInfo.getSdcPassword(),
									nonce, httpRequest.getMethod(),
									httpRequest.getRequestUri(), algorithm,
									"63f8297fe918541dd3c2", "00000001",
									qop, opaque));
					// 执行请求
					response = httpClient.execute(httpRequest);
				}
			} else {
				response = httpClient.execute(httpRequest);
				int statusCode = response.getCode();
				// The fallback challenge is split on spaces first: token 0 is the scheme, token 1
				// the comma-joined realm and nonce, and token 2 the algorithm. Example: Digest
				// realm="R",nonce="N" algorithm="MD5" gives scheme Digest, realm R, nonce N and
				// algorithm MD5.
				if (401 == statusCode) {
					Header header = response.getFirstHeader("WWW-Authenticate");
					String value = header.getValue().replaceAll("\"", "");
					//认证方式
					String digest = value.split(" ")[0];
					//realm=xxx,nonce=xxx
					String[] kvAr = value.split(" ")[1].split(",");
					//realm
					String realm = kvAr[0].split("=")[1];
					//nonce
					String nonce = kvAr[1].split("=")[1];
					//algorithm
					String algorithm = value.split(" ")[2].split("=")[1];
					//关闭上一次连接
					IOUtils.close(response);
					//利用响应信息再次请求
					URI serverURI = new URI(httpRequest.getUri().toString());
					// 设置认证用户的用户名和密码
					CredentialsStore credsProvider = new BasicCredentialsProvider();
					credsProvider.setCredentials(
							new AuthScope(serverURI.getHost(), serverURI.getPort()),
							new UsernamePasswordCredentials(vcmReqBaseInfo.getSdcUserName(), vcmReqBaseInfo.getSdcPassword().toCharArray()));
					//response
					String response1 = DigestUtils.digest(vcmReqBaseInfo.getSdcUserName(),
							realm, vcmReqBaseInfo.getSdcPassword(),
							nonce, httpRequest.getMethod(),
							httpRequest.getRequestUri(),algorithm);
					//设置认证Header
					httpRequest.setHeader(HttpHeaders.AUTHORIZATION,
							digest + " " +
									"username=\"" + vcmReqBaseInfo.getSdcUserName() + "\"" + "," +
									"realm=\"" + realm + "\"" + "," +
									"nonce=\"" + nonce + "\"" + "," +
									"uri=\"" + httpRequest.getRequestUri() + "\"" + "," +
									"response=\"" + response1 + "\"" + "," +
									"algorithm=\"" + algorithm + "\"");
					//请求
					CloseableHttpResponse  responseNext = httpClient.execute(httpRequest);
					// The Authorization header sent above is assembled by hand from the scheme,
					// username, realm, nonce, URI, the value from DigestUtils.digest and the
					// algorithm, with no qop field. The second reply replaces the first and is
					// returned whatever its status.
					response = responseNext;
				}
			}
		} catch (ClientProtocolException | AuthenticationException e) {
			LOGGER.error("request error", e);
			IOUtils.close(response);
			throw new SDKException("request error.", e.getMessage());
		} catch (ConnectException e) {
			LOGGER.error("device connect fail, error URI:" + httpRequest.getRequestUri());
			IOUtils.close(response);
			throw new InvokeException("500", "cu_connect_timeout");
		} catch (SocketTimeoutException e) {
			LOGGER.error("device not return, error URI:" + httpRequest.getRequestUri());
			IOUtils.close(response);
			throw new InvokeException("500", "cu_device_not_return");
		} catch (IOException e) {
			LOGGER.error("request digest IOException error", e);
			IOUtils.close(response);
			throw new SDKException("cu_connect_timeout", "request error.");
		} catch (URISyntaxException | NoSuchAlgorithmException e) {
			LOGGER.error("httpsSendByGigest error", e);
			IOUtils.close(response);
		} catch (KeyManagementException e) {
			LOGGER.error("request error", e);
			IOUtils.close(response);
		}
		return response;
	}

	/**
	 * Example: ?a=1&a=2&b=3 yields a=1 and b=3. Only the first value of each name is kept, and
	 * names with a null or empty value array are dropped. With no parameters it returns null, the
	 * same value the parameterless overloads pass.
	 */
	private static HttpUrlParam parseUrlParam(HttpServletRequest request) {
		Map<String, String[]> paramsMap = request.getParameterMap();

		if (null == paramsMap || paramsMap.isEmpty()) {
			return null;
		}

		HttpUrlParam httpUrlParam = new HttpUrlParam();

		Iterator<Map.Entry<String, String[]>> iter = paramsMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, String[]> entry = iter.next();
			String name = entry.getKey();
			String[] value = entry.getValue();
			if (null != value && value.length != 0) {
				httpUrlParam.addParam(name, value[0]);
			}
		}

		return httpUrlParam;
	}

	/**
	 * Decodes the body as UTF-8 for use as an error message; a null entity gives null, and the
	 * resulting SDKException message is then null.
	 */
	private static String parseStrEntity(HttpEntity entyity) throws org.apache.hc.core5.http.ParseException , IOException {
		return null != entyity ? EntityUtils.toString(entyity, "UTF-8") : null;
	}

	/**
	 * Builds the request with buildXmlRequest and sends it through a client that has default
	 * credentials, not through the device-type branching. Timeouts are fixed at 4000 ms connect
	 * and 12000 ms response.
	 */
	public static <T> T requestDigestForTianDy(ClientSessionContext clientSessionContext, MsgType msgType,
											   HttpUrlParam httpParam, ObjectToMsgConvertor<?> objectToMsgConvertor,
											   MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		int connectTimeout = 4000;
		int socketTimeout = TIMEOUT * 1000;
		HttpUriRequestBase httpRequest = clientRequest.buildXmlRequest(clientSessionContext.buildUrl());
		return doRequestDigestForTianDy(clientSessionContext, msgToObjectConvertor, connectTimeout, socketTimeout, httpRequest);
	}

	private static <T> T doRequestDigestForTianDy(ClientSessionContext clientSessionContext,
												  MsgToObjectConvertor<T> msgToObjectConvertor, int connectTimeout, int responseTimeout,
												  HttpUriRequestBase httpRequest) throws SDKException {

		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setResponseTimeout(responseTimeout, TimeUnit.MILLISECONDS).build();
		httpRequest.setConfig(requestConfig);
		T classt = null;
		try {
			CloseableHttpResponse httpResponse = requestDigestForTianDy(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			// Any status other than 200 fails. The body is read first and used as the message when
			// not blank; otherwise the status number is used, so an empty 404 gives
			// SDKException("404", "404").
			if (HttpStatus.SC_OK != status) {
				String msg = parseStrEntity(httpResponse.getEntity());
				// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
				EntityUtils.consume(httpResponse.getEntity());
				if (StringUtils.isNotBlank(msg)) {
					throw new SDKException(String.valueOf(status), msg);
				} else {
					throw new SDKException(String.valueOf(status), String.valueOf(status));
				}
			}
			// Here the entity's own content type is compared, again for exact equality with
			// image/jpeg. The picture is read into a String by FileUtil, stripped of whitespace
			// and asterisk characters, and cast to T, so a caller expecting this case must use
			// String. A stream error becomes InvokeException "500" inside the block rather than
			// reaching the outer IOException clause.
			if (ContentType.IMAGE_JPEG.getMimeType().equals(httpResponse.getEntity().getContentType())) {
				String content = "";
				try (InputStream inputStream = httpResponse.getEntity().getContent()) {
					content = FileUtil.getContentFromInputStream(inputStream, httpResponse);
				} catch (IOException e) {
					LOGGER.error("stream failed", e);
					throw new InvokeException("500", e.getMessage());
				}
				if (content.length()>0) {
					content = content.replaceAll("[\\s*\t\n\r]", "");
				}
				return (T)content;
			}

			// Any other successful reply is handed to xmlToObjectOrString.
			classt = msgToObjectConvertor.xmlToObjectOrString(httpResponse.getEntity());
		} catch (ClientProtocolException e) {
			LOGGER.error("do request digest connection timeout,url:{}", httpRequest.getRequestUri());
			throw new InvokeException("-1001", "connect remote fail.");
		} catch (SocketTimeoutException e) {
			LOGGER.error("do request digest device return timeout,url:{}", httpRequest.getRequestUri());
			throw new InvokeException("-1002", "response timeout.");
		} catch (IOException e) {
			LOGGER.error("do request digest error", e);
			throw new SDKException("request error.", e.getMessage());
		} catch (org.apache.hc.core5.http.ParseException e) {
			LOGGER.error("parseStrEntity error", e);
			throw new SDKException("request error.", e.getMessage());
		}
		// A ParseException is logged and reported as an SDKException.
		return classt;
	}

	/**
	 * Builds a new client on each call from HttpRequestUtils.configFirst. A default credentials
	 * provider scoped to the device IP and port leaves the challenge and response to the client
	 * itself. No Cookie or User-Agent is set. The password must be non-null because toCharArray is
	 * called on it, and the port must parse as an int.
	 */
	private static CloseableHttpResponse requestDigestForTianDy(ClientSessionContext clientSessionContext,
																HttpUriRequestBase httpRequest) throws SDKException {

		VcmReqBaseInfo vcmReqBaseInfo = clientSessionContext.getVcmReqBaseInfo();
		CloseableHttpResponse response = null;
		try {
			HttpClientBuilder builder = HttpRequestUtils.configFirst(3000, 10000L, 12000L);
			CredentialsStore credentialsStore = new BasicCredentialsProvider();
			UsernamePasswordCredentials usernamePasswordCredentials
					= new UsernamePasswordCredentials(vcmReqBaseInfo.getSdcUserName(), vcmReqBaseInfo.getSdcPassword().toCharArray());
			 credentialsStore.setCredentials(new AuthScope(vcmReqBaseInfo.getVcmIp(),Integer.parseInt(vcmReqBaseInfo.getVcmPort())), usernamePasswordCredentials);
			CloseableHttpClient httpClient = builder.setDefaultCredentialsProvider(credentialsStore).build();
			response = httpClient.execute(httpRequest);
		} catch (ClientProtocolException e) {
			LOGGER.error("request error", e);
			throw new SDKException("request error.", e.getMessage());
		} catch (ConnectException e) {
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_connect_timeout");
		} catch (SocketTimeoutException e) {
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_device_not_return");
		} catch (IOException e) {
			LOGGER.error("request digest IOException error", e);
			throw new SDKException("cu_connect_timeout", "request error.");
		} catch (KeyManagementException e) {
			LOGGER.error("request error", e);
		}
		return response;
	}

	public static <T> T requestDigestForTianDy(ClientSessionContext clientSessionContext, MsgType msgType,
											   HttpUrlParam httpParam, ObjectToMsgConvertor<?> objectToMsgConvertor, MsgResponseHandler<T> respHandler) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		int timeout = TIMEOUT * 1000;
		// The 12000 ms total gives a 4000 ms connect timeout under the one-third rule.
		int connectTimeout = timeout <= 3 ? timeout : timeout / 3;
		return requestDigestForTianDy(clientSessionContext, clientRequest, connectTimeout, timeout, respHandler);
	}

	/**
	 * Only 200 succeeds. The error message is the body when it is not blank and otherwise the
	 * status number; on success the handler receives the open response.
	 */
	private static <T> T requestDigestForTianDy(ClientSessionContext clientSessionContext, ClientRequest clientRequest,
												int connectTimeout, int socketTimeout, MsgResponseHandler<T> respHandler) throws SDKException {
		HttpUriRequestBase httpRequest = clientRequest.buildRequest(clientSessionContext.buildUrl());
		RequestConfig requestConfig = RequestConfig.custom()
      .setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
      .setResponseTimeout(socketTimeout, TimeUnit.MILLISECONDS).build();
		httpRequest.setConfig(requestConfig);
		try {
			CloseableHttpResponse httpResponse = requestDigestForTianDy(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			if (HttpStatus.SC_OK != status) {
				String msg = parseStrEntity(httpResponse.getEntity());
				// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
				EntityUtils.consume(httpResponse.getEntity());
				if (StringUtils.isNotBlank(msg)) {
					throw new SDKException(String.valueOf(status), msg);
				} else {
					throw new SDKException(String.valueOf(status), String.valueOf(status));
				}
			}
			T classt = respHandler.hanlde(httpResponse);
			return classt;
		} catch (ClientProtocolException e) {
			LOGGER.error("request error", e);
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_connect_timeout");
		} catch (SocketTimeoutException e) {
			throw new InvokeException(String.valueOf(HttpStatus.SC_SERVER_ERROR), "cu_device_not_return");
		} catch (IOException|org.apache.hc.core5.http.ParseException  e) {
			LOGGER.error("request error", e);
			throw new SDKException("request error.", e.getMessage());
		}
	}

	/**
	 * Uses the same device-type authentication as requestDigest, with fixed 4000 ms connect and
	 * 12000 ms response timeouts, but returns the body text rather than a converted object.
	 */
	public static <T> T requestDigestForDaHua(ClientSessionContext clientSessionContext, MsgType msgType,
			HttpUrlParam httpParam, ObjectToMsgConvertor<?> objectToMsgConvertor,
			MsgToObjectConvertor<T> msgToObjectConvertor, List<Header> headers) throws SDKException {
		ClientRequest clientRequest = new ClientRequest(msgType, httpParam, objectToMsgConvertor);
		clientRequest.addHeaders(headers);
		int connectTimeout = 4000;
		int socketTimeout = TIMEOUT * 1000;
		HttpUriRequestBase httpRequest = clientRequest.buildRequest(clientSessionContext.buildUrl());
		return doRequestDigestForDaHua(clientSessionContext, msgToObjectConvertor, connectTimeout, socketTimeout, httpRequest);
	}

	/**
	 * Status handling matches doRequestDigest: only 200 succeeds, and only 400 and 500 carry the
	 * body. A JPEG reply is read and stripped as in the XML path. Any other body is read into a
	 * String by DigestUtils.inputStreamToString and cast to T, so T must be String.
	 */
	private static <T> T doRequestDigestForDaHua(ClientSessionContext clientSessionContext,
			MsgToObjectConvertor<T> msgToObjectConvertor, int connectTimeout, int responseTimeout,
			HttpUriRequestBase httpRequest) throws SDKException {

		RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.setResponseTimeout(responseTimeout, TimeUnit.MILLISECONDS).build();
		httpRequest.setConfig(requestConfig);
		try {
			CloseableHttpResponse httpResponse = requestDigest(clientSessionContext, httpRequest);
			int status = HttpUtils.parseStatusCode(httpResponse);
			if (HttpStatus.SC_OK != status) {
				if (HttpStatus.SC_BAD_REQUEST == status || HttpStatus.SC_SERVER_ERROR == status) {
					String msg = parseStrEntity(httpResponse.getEntity());
					// 使用EntityUtils.consume或HttpEntity#consumeContent方法，释放response。
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), msg);
				} else {
					EntityUtils.consume(httpResponse.getEntity());
					throw new SDKException(String.valueOf(status), String.valueOf(status));
				}
			}
			if (ContentType.IMAGE_JPEG.getMimeType().equals(httpResponse.getEntity().getContentType())) {
				String content = "";
				try (InputStream inputStream = httpResponse.getEntity().getContent()) {
					content = FileUtil.getContentFromInputStream(inputStream, httpResponse);
				} catch (IOException e) {
					LOGGER.error("stream failed", e);
					throw new InvokeException("500", e.getMessage());
				}
				if (content.length()>0) {
					content = content.replaceAll("[\\s*\t\n\r]", "");
				}
				return (T)content;
			}
			InputStream streamImpl = httpResponse.getEntity().getContent();
			T classt = (T) DigestUtils.inputStreamToString(streamImpl);
			return classt;
		} catch (ClientProtocolException e) {
			LOGGER.error("do request digest connection timeout,url:{}", httpRequest.getRequestUri());
			throw new InvokeException("-1001", "connect remote fail.");
		} catch (SocketTimeoutException e) {
			LOGGER.error("do request digest device return timeout,url:{}", httpRequest.getRequestUri());
			throw new InvokeException("-1002", "response timeout.");
		} catch (IOException|org.apache.hc.core5.http.ParseException  e) {
			LOGGER.error("do request digest error", e);
			throw new SDKException("request error.", e.getMessage());
		}catch (ProtocolException e) {
			LOGGER.error("do request digest error", e);
			throw new SDKException("request error.", e.getMessage());
		}
	}
}
