/*
 * Builds and writes Netty HTTP/1.1 responses for device requests: plain text, JSON, bytes fetched
 * from this server's own HTTP port, and files read locally or decrypted. Every success response is
 * 200 with Content-Length taken from the buffer. Without keep-alive the channel is closed after
 * the write; with it a Connection: keep-alive header is added and the channel stays open. Port,
 * scheme flag and RestTemplate are static fields filled by Spring through instance setters, so
 * sendRedirect works only after this component has been created.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.util.AsciiString;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@Order(134)
public class PushResponse {
	private static Logger log = LoggerFactory.getLogger(PushResponse.class.getName());
	/**
	 * sdf and cd are shared by every caller and neither SimpleDateFormat nor Calendar is
	 * thread-safe, hence the lock in httpDate.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
	private static final Calendar cd = Calendar.getInstance();

	/**
	 * Produces the Date header value: day name, day, month, year and time in GMT followed by a
	 * literal GMT; the zone is set inside the lock on each call.
	 */
	private static String httpDate() {
		synchronized (sdf) {
			cd.setTimeInMillis(System.currentTimeMillis());
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			return sdf.format(cd.getTime());
		}
	}
	private static int port;
	private static String ishttps;
	
	private static RestTemplate restTemplate;
	
	/**
	 * Only the exact string "true" switches sendRedirect to https; any other value, "TRUE"
	 * included, keeps http.
	 */
	@Value("${security.require-ssl:false}")
    public void setIshttps(String ishttps) {
		PushResponse.ishttps = ishttps;
    }
	
	/**
	 * Defaults to 8098 when server.port is unset; sendRedirect calls back to this port on
	 * 127.0.0.1.
	 */
	@Value("${server.port:8098}")
    public void setPort(int port) {
		PushResponse.port = port;
    }
	 
    
    @Autowired
    public void setRestTemplate(RestTemplate restTemplate) {
        PushResponse.restTemplate = restTemplate;
    }
   
	
	/**
	 * The charset name both encodes the text and fills Content-Type and Content-Encoding; an
	 * unknown name throws before anything is written. Returns false whenever the connection is to
	 * be closed.
	 */
	public static boolean response(Channel channel,
			String responseContent, boolean keepAlive, String encoding) throws UnsupportedEncodingException {
		HttpResponseStatus httpState = HttpResponseStatus.OK;
		ByteBuf returnContent = Unpooled.wrappedBuffer( responseContent.getBytes(encoding));
		 FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
		 httpState, returnContent);
		 
		response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain; charset="+encoding );
		response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH,
		 response.content().readableBytes());
		response.headers().set(HttpHeaderNames.CONTENT_ENCODING, encoding);
		
		response.headers().set(AsciiString.of("Date"),
				httpDate()); 
		
		// The CLOSE listener shuts the channel once the write completes.
		if (!keepAlive) {
			channel.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
			return false;
			
		} else {
			response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
			ChannelFuture s = channel.writeAndFlush(response);
			return s.isSuccess();
		}
		}
	
	/**
	 * Answers the request with the JSON, in that encoding, keeping the connection open when the request
	 * asks it.
	 */
	public static boolean responseJson(Channel channel, JSONObject json, HttpRequest httpRequest, String encoding)
			throws UnsupportedEncodingException {
		FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK,
				Unpooled.wrappedBuffer(json.toJSONString().getBytes(encoding)));
		response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=" + encoding);
		response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
		// Keep-alive comes from the request's version and Connection header, not from a caller
		// flag as in response.
		if (!HttpUtil.isKeepAlive(httpRequest)) {
			channel.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
			return false;
		}
		response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
		return channel.writeAndFlush(response).isSuccess();
	}

	/**
	 * Same response as response(), plus a listener that logs, labelled with count, the
	 * milliseconds from startTime to write completion, or the cause on failure; startTime must be
	 * non-null since it is unboxed, and the close path logs nothing.
	 */
	public static boolean responseNew(Channel channel,
			String responseContent, boolean keepAlive, String encoding,Long startTime, int count) throws UnsupportedEncodingException {
		HttpResponseStatus httpState = HttpResponseStatus.OK;
		ByteBuf returnContent = Unpooled.wrappedBuffer( responseContent.getBytes(encoding));
		 FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
		 httpState, returnContent);
		 
		response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain; charset="+encoding );
		response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH,
		 response.content().readableBytes());
		response.headers().set(HttpHeaderNames.CONTENT_ENCODING, encoding);
		
		response.headers().set(AsciiString.of("Date"),
				httpDate()); 
		
		if (!keepAlive) {
			channel.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
			return false;
			
		} else {
			response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
			ChannelFuture s = channel.writeAndFlush(response);
			s.addListener((ChannelFutureListener) future -> {
				if(future.isSuccess()){
					Long endTime = System.currentTimeMillis();
					log.info("=="+"count-"+count+"===请求ivs 视频云接口进行人员比对总耗时：==="+(endTime-startTime)+"ms");
				}else {
					Throwable cause = future.cause();
					log.error("=="+"count-"+count+"=请求ivs 视频云接口异常===",cause);
				}
			});
			return s.isSuccess();
		}
	}

		
		public static void sendRedirect(ChannelHandlerContext ctx, HttpRequest httpRequest) {
			HttpHeaders headers = new HttpHeaders();
	        headers.setAccept(Arrays.asList(MediaType.valueOf("application/octet-stream")));
	        
	        String http = "http";
	        if("true".equals(ishttps)) {
	        	http = "https";
	        }
	        
	        ResponseEntity<byte[]> response = restTemplate.exchange(http+"://127.0.0.1:"+port+httpRequest.uri(), 
	        		HttpMethod.GET, new HttpEntity(headers), byte[].class);
	        
        	byte[] result = response.getBody();
        	// A missing body becomes an empty 200 response instead of a null handed to
        	// wrappedBuffer.
        	if (result == null) {
        		result = new byte[0];
        	}
        	
        	ByteBuf byteBuf = Unpooled.wrappedBuffer(result);
        	FullHttpResponse outResponse = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
        	HttpResponseStatus.OK, byteBuf);
	        
	        outResponse.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/octet-stream; charset="+"UTF-8" );
	        outResponse.headers().setInt(HttpHeaderNames.CONTENT_LENGTH,
	        		outResponse.content().readableBytes());
	        
			outResponse.headers().set(AsciiString.of("Date"),
					httpDate()); 
	       

	        if (!HttpUtil.isKeepAlive(httpRequest)) {
	        	ctx.channel().writeAndFlush(outResponse).addListener(ChannelFutureListener.CLOSE);
			} else {
				outResponse.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
				ChannelFuture s = ctx.channel().writeAndFlush(outResponse);
				s.isSuccess();
			}
		}
		
		/**
		 * URIs containing "resource" and the kiosks' advertisement pictures (adpic) are read from the local file
		 * path; all others go through AesPhotoUtil.getDecPhoto.
		 */
		public static void getResourceFile(ChannelHandlerContext ctx, HttpRequest httpRequest) {
			
			HttpHeaders headers = new HttpHeaders();
	        headers.setAccept(Arrays.asList(MediaType.valueOf("application/octet-stream")));
	        
	        String uri = httpRequest.uri();
	        // Any ".." segment, raw or percent-decoded, ends the request with an empty 404 and
	        // closes the channel before any file is read.
	        if (hasParentSegment(uri)) {
	        	FullHttpResponse notFound = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
	        			HttpResponseStatus.NOT_FOUND, Unpooled.EMPTY_BUFFER);
	        	notFound.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, 0);
	        	ctx.channel().writeAndFlush(notFound).addListener(ChannelFutureListener.CLOSE);
	        	return;
	        }
	        //去掉adpic地址中的/iclock前缀
	        if(uri.contains("/iclock/upload/ins/adpic")) {
	        	 uri = uri.replaceFirst("/iclock", "");
	        }
	        byte[] result = DeviceDataUtil.File2byte(FileUtil.getLocalFullPath(uri));
	        
	        //resource路径读取本地文件 (the lockers' adResource too), 广告图片(adpic)读取上面的本地文件,否则读取解密后的照片
	        if(httpRequest.uri().toLowerCase().contains("resource")) {
	        	result = DeviceDataUtil.File2byte(FileUtil.getLocalFullPath(httpRequest.uri()));
	        }else if(!uri.contains("/upload/ins/adpic")) {
	        	result = AesPhotoUtil.getDecPhoto(httpRequest.uri());
	        }
	        
        	ByteBuf byteBuf = Unpooled.wrappedBuffer(result);
        	FullHttpResponse outResponse = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
        	HttpResponseStatus.OK, byteBuf);
	        
	        outResponse.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/octet-stream; charset="+"UTF-8" );
	        outResponse.headers().setInt(HttpHeaderNames.CONTENT_LENGTH,
	        		outResponse.content().readableBytes());
	        
			outResponse.headers().set(AsciiString.of("Date"),
					httpDate()); 
	       

	        if (!HttpUtil.isKeepAlive(httpRequest)) {
	        	ctx.channel().writeAndFlush(outResponse).addListener(ChannelFutureListener.CLOSE);
			} else {
				outResponse.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
				ChannelFuture s = ctx.channel().writeAndFlush(outResponse);
				s.isSuccess();
			}
		}

		/**
		 * Splits on both / and \ and checks the raw and percent-decoded URI, so /upload/%2e%2e/x
		 * and /upload\..\x are both caught; trimming also catches segments like ".. ".
		 */
		private static boolean hasParentSegment(String uri) {
			String[] candidates = { uri, QueryStringDecoder.decodeComponent(uri) };
			for (String candidate : candidates) {
				for (String segment : candidate.split("[/\\\\]")) {
					if ("..".equals(segment.trim())) {
						return true;
					}
				}
			}
			return false;
		}
}
