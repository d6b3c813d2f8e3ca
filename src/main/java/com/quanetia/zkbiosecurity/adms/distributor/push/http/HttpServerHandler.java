/*
 * Netty handler for the HTTP requests of push devices. Each request head is routed by its URI to a
 * whole or ranged file download, the secure-data refusal, third-party face verification, the MQTT
 * device route, or the per-device PushProcessor, and the answer is written back on the same
 * channel. While HttpUtils.restoreState is set, every request gets a 503 and its connection is
 * closed. Ranged downloads stream the file in chunks under Content-Range headers and close the
 * file once the transfer ends. A failure while routing is logged with the client address, URI and
 * serial number and is answered with "406".
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.http;

import com.quanetia.zkbiosecurity.adms.distributor.bean.ResponseInfo;
import com.quanetia.zkbiosecurity.adms.distributor.push.PushResponse;
import com.quanetia.zkbiosecurity.adms.distributor.push.processor.PushProcessor;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.utils.HttpUtils;

import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelProgressiveFuture;
import io.netty.channel.ChannelProgressiveFutureListener;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.DefaultHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.LastHttpContent;
import io.netty.handler.stream.ChunkedNioFile;
import io.netty.util.CharsetUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpServerHandler extends SimpleChannelInboundHandler<HttpObject> {
	private static final Logger logger = LoggerFactory.getLogger(HttpServerHandler.class);

	/**
	 * Only the one-argument constructor sets this, and every route except file downloads calls it.
	 */
	private PushProcessor pushProcessor;

	public HttpServerHandler(PushProcessor pushProcessor){
		this.pushProcessor=pushProcessor;
	}
	public HttpServerHandler() { }
	public HttpServerHandler(boolean autoRelease) {
		super(autoRelease);
	}
	public HttpServerHandler(Class<? extends HttpObject> inboundMessageType, boolean autoRelease) {
		super(inboundMessageType, autoRelease);
	}
	public HttpServerHandler(Class<? extends HttpObject> inboundMessageType) {
		super(inboundMessageType);
	}
	/**
	 * Shared by all handler instances: each third-party face verification takes the current value
	 * as its sequence number.
	 */
	public static int count = 0;

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, HttpObject msg) throws Exception {
		// Only request heads are handled here; other HttpObject parts, such as separate content
		// chunks, pass through unused.
		if (msg instanceof HttpRequest) {
			HttpRequest httpRequest = (HttpRequest) msg;
			if (HttpUtils.restoreState.get()) {
				FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.SERVICE_UNAVAILABLE);
				response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain");
				response.content().writeBytes(Unpooled.copiedBuffer("System maintenance in progress.", CharsetUtil.UTF_8));
				// The connection is closed once the 503 is written, whatever keep-alive the
				// request asked for.
				ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
				return;
			}
			String uri = null;
			String sn = null;
			// Taken before the try block so that the error log can name the client even when
			// routing fails.
			String clientIP = getClientIP(ctx, httpRequest);
			long startTime = System.currentTimeMillis();
			try {
				uri = httpRequest.uri();
				if (uri.startsWith("/upload/") || uri.contains("/iclock/upload/ins/adpic")) {
					String range = httpRequest.headers().get("Range");
					// With no Range header, with "bytes=0-", or for any cropped face picture, the
					// file is served whole by PushResponse.getResourceFile. Any other range, such
					// as "bytes=100-" or "bytes=0-99", goes to rangeDownloadFile with the decoded
					// URI.
					if (StringUtils.isBlank(range) || range.equals("bytes=0-") || uri.contains("/upload/pers/user/cropface")) {
						PushResponse.getResourceFile(ctx, httpRequest);
					} else {
						uri = URLDecoder.decode(uri, "UTF-8");
						rangeDownloadFile(ctx, httpRequest, uri, startTime, range);
					}
				}else if(uri.startsWith("/secure/data")){
					ResponseInfo ri = pushProcessor.securityAuth(ctx, httpRequest, sn, uri);
					PushResponse.response(ctx.channel(), ri.getRs(), HttpUtil.isKeepAlive(httpRequest), "UTF-8");
				} else if(uri.contains("FaceVerify=thirdParty")){
					ResponseInfo ri;
					int temp;
					// The class lock makes the read and the increment one step across all handlers
					// and threads, so two verifications never get the same number.
					synchronized (HttpServerHandler.class) {
						temp = count++;
					}
					ri = pushProcessor.faceVerify(ctx,httpRequest,temp);
					PushResponse.response(ctx.channel(), ri.getRs(), HttpUtil.isKeepAlive(httpRequest), "UTF-8");
				} else if (uri.startsWith("/v3/device")) {
					pushProcessor.mqttPushDataHandle(ctx, httpRequest);
				} else {
					// Percent signs are removed so that a bad escape cannot make the URI
					// constructor throw. Only the path is kept, for PushProcessor's route choice.
					URI uriObj = new URI(uri.replace("%", ""));
					String requestPath = uriObj.getPath();
					sn = RequestUtil.getParams(uri, "SN");
					ResponseInfo ri=null;
					if (StringUtils.isNotBlank(sn)) {
						httpRequest.headers().getInt(HttpHeaderNames.CONTENT_LENGTH);
                        ri = pushProcessor.requestData(ctx, httpRequest, sn,uri,requestPath);
					} else {
						logger.warn("sn is empty,uri="+uri+",ip="+clientIP);
						// A request without an SN parameter never reaches a module and is answered
						// "UNKNOWN DEVICE".
						ri = new ResponseInfo("UNKNOWN DEVICE","UTF-8");
					}
					// A blank answer, as on the /apiv1 route whose processor writes its own reply,
					// sends nothing here.
					if(StringUtils.isNotBlank(ri.getRs())){
						PushResponse.response(ctx.channel(), ri.getRs(), HttpUtil.isKeepAlive(httpRequest), ri.getEncoding());
					}
				}
			} catch (Exception e) {
				logger.error("clientIP=" + clientIP + "\turi=" + uri + "\tsn=" + sn + " netty handle data error", e);
				// Any exception, including a malformed URI or a processor failure, is answered
				// with the text "406" under the request's keep-alive setting.
				PushResponse.response(ctx.channel(), "406", HttpUtil.isKeepAlive(httpRequest), "UTF-8");
			}
		}
	}
	
	private String getClientIP(ChannelHandlerContext ctx, HttpRequest httpRequest) {
		// The header value is used whole and only falls back to the socket peer when the header is
		// absent.
		String clientIP = httpRequest.headers().get("X-Forwarded-For");
		if (clientIP == null) {
			InetSocketAddress insocket = (InetSocketAddress) ctx.channel().remoteAddress();
			clientIP = insocket.getAddress().getHostAddress();
		}
		return clientIP;
	}


	private void rangeDownloadFile(ChannelHandlerContext ctx, HttpRequest httpRequest, String uri, long startTime, String range) throws IOException {
		// Adpic downloads are served from the same "/upload/..." tree as the other files, by
		// dropping the first "/iclock".
		if (uri.contains("/iclock/upload/ins/adpic")) {
			uri = uri.replaceFirst("/iclock", "");
		}
		// A path with a ".." segment, split on either kind of slash, is answered as a missing file
		// and never reaches the file lookup.
		if (hasParentSegment(uri)) {
			logger.error("uri=" + uri + "，file not exists");
			PushResponse.response(ctx.channel(), "file not exists", HttpUtil.isKeepAlive(httpRequest), "UTF-8");
			return;
		}
		File file = new File(FileUtil.getLocalFullPath(uri));
		if (!file.exists()) {
			logger.error("uri=" + uri + "，file not exists");
			PushResponse.response(ctx.channel(), "file not exists", HttpUtil.isKeepAlive(httpRequest), "UTF-8");
			return;
		}

		// The full length feeds both the Content-Range header and the bound on the chunk sent
		// below.
		long fileFullLength = file.length();
		logger.info("fileFullLength=" + fileFullLength);

		FileInputStream fis = new FileInputStream(file);
		BufferedInputStream bis = new BufferedInputStream(fis);

		String contentRange = null;
		long contentLength = 0;
		long position=0;

		HttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK);
		try {
		// Worked example for a 1000-byte file. "bytes=100-" gives position 100, length 900 and
		// "bytes 100-999/1000". "bytes=0-99" gives position 0, length 100 and "bytes 0-99/1000".
		// With no range, the whole file is sent as "bytes 0-999/1000".
		if (range != null && range.trim().length() > 0 && !"null".equals(range)) {
			response.setStatus(HttpResponseStatus.PARTIAL_CONTENT);
			String rangBytes = range.replaceAll("bytes=", "");
			if (rangBytes.endsWith("-")) {
				position = Long.parseLong(rangBytes.substring(0, rangBytes.indexOf("-")));
				contentLength = fileFullLength - position;
				contentRange = new StringBuffer("bytes ").append(String.valueOf(position)).append("-").append(new Long(fileFullLength - 1).toString()).append("/").append(fileFullLength).toString();

				bis.skip(position);
			} else {
				String[] rangeArr = rangBytes.split("-");
				position = Long.parseLong(rangeArr[0]);
				contentLength = Long.parseLong(rangeArr[1]) - position + 1;

				contentRange = range.replace("=", " ") + "/" + fileFullLength;
				bis.skip(position);
			}
		} else {
			contentLength = fileFullLength;
			contentRange = new StringBuffer("bytes ").append("0-").append((fileFullLength - 1)).append("/").append(fileFullLength).toString();
		}
		} catch (IOException | RuntimeException e) {
			bis.close();
			throw e;
		}
		logger.info("Range=" + range + ",Content-Length=" + contentLength);

		response.headers().set(HttpHeaderNames.CONTENT_LENGTH, contentLength);
		response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/octet-stream");
		// Each download gets a random UUID as its file name, so the stored file's name is not
		// sent.
		response.headers().add(HttpHeaderNames.CONTENT_DISPOSITION, String.format("attachment; filename=\"%s\"", UUID.randomUUID()));
		response.headers().add(HttpHeaderNames.CONTENT_RANGE, contentRange);

		// The headers are queued ahead of the body, and nothing is flushed until the last content
		// is written.
		ctx.write(response);

		// The chunk length is cut to what the file still holds after the position and is never
		// below zero. For example, "bytes=900-1999" on a 1000-byte file sends the 100 bytes from
		// 900 to 999, at most 8192 bytes per chunk.
		ChannelFuture sendFileFuture = ctx.write(new ChunkedNioFile(fis.getChannel(), position, Math.max(0, Math.min(contentLength, fileFullLength - position)), 8192), ctx.newProgressivePromise());
		sendFileFuture.addListener(new ChannelProgressiveFutureListener() {
			@Override
			public void operationComplete(ChannelProgressiveFuture future) throws Exception {
				logger.info("time=" + (System.currentTimeMillis() - startTime));
				fis.close();
				bis.close();
				logger.info("close over");
			}

			@Override
			public void operationProgressed(ChannelProgressiveFuture future, long progress, long total) throws Exception {
				logger.debug("progress=" + progress + ",total=" + total);
			}
		});

		// The empty last content ends the response and flushes the headers and chunks queued
		// before it.
		ChannelFuture lastContentFuture = ctx.writeAndFlush(LastHttpContent.EMPTY_LAST_CONTENT);

		// The connection closes after the response only when the request did not ask for
		// keep-alive.
		if (!HttpUtil.isKeepAlive(httpRequest)) {
			logger.info("isKeepAlive,close");
			lastContentFuture.addListener(ChannelFutureListener.CLOSE);
		}
	}

	private static boolean hasParentSegment(String path) {
		for (String segment : path.split("[/\\\\]")) {
			if ("..".equals(segment.trim())) {
				return true;
			}
		}
		return false;
	}

	private static final SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
	private static final Calendar cd = Calendar.getInstance();
	
	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		super.channelRead(ctx, msg);
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
	}

	@Override
	public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
		// Flushes any writes still queued once Netty has delivered the current batch of reads.
		ctx.flush();
	}

	@Override
	public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
		super.channelRegistered(ctx);
	}
 

	/**
	 * Any exception reaching this handler closes the channel if it is still open, without logging.
	 */
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		Channel channel = ctx.channel();
		if (channel.isActive()) {
			ctx.close();
		}
	}

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
		super.userEventTriggered(ctx, evt);
	}
}
