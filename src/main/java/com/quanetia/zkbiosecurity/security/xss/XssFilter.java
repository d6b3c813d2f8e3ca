/*
 * Screens each request for markup and SQL-like content before it reaches the rest of the chain. It
 * checks the path with its query string, then every request parameter, then every leaf value of a
 * JSON body, using PatternConstants patterns plus an optional configurable sqlRegex. Any hit
 * throws ZKBusinessException, which doFilter turns into a 403 response with a localized failure
 * message instead of forwarding. Requests that pass go down the chain wrapped in
 * XssHttpServletRequestWrapper.
 */
package com.quanetia.zkbiosecurity.security.xss;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONValidator;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.PatternConstants;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(1)
@WebFilter(urlPatterns = "/*",filterName = "asecurityFilter",asyncSupported = true)
public class XssFilter implements Filter{

	/**
	 * When true, a decoded query string is also rejected if it contains any bracket character not
	 * listed in requestTargetAllowSpecial.
	 */
	@Value("${system.isRequestTargetAllow:false}")
	private boolean isAllowRequestTarget;

	@Value("${system.requestTargetAllowSpecial:}")
	private String requestTargetAllowSpecial;
	/**
	 * sql injection regex
	 */
	@Value("${system.sqlRegex:}")
	private String sqlRegex;

	/**
	 * Static and reassigned from sqlRegex at the start of every doFilter call; null when the
	 * property is blank, which turns the extra SQL check off.
	 */
	private static Pattern keyPattern4= null;
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		
	}
	
	/**
	 * Picture type base64 recognition
	 * @param s
	 * @return
	 */
	public static boolean isBase64(String s) {
		// Accepts only whole groups of four base64 characters with optional = or == padding: QUJD
		// and QUI= match, QUJ and the empty string do not.
		String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
		// Anything the image pattern accepts counts as base64 without the general check.
		if(PatternConstants.match(PatternConstants.imagePattern, s)) {
			return true;
		}
		boolean isBase64 = s.matches(base64Pattern);
		return isBase64;
	}
	
	/**
	 * Returns true only when the URL-decoded text matches dqPattern but not bdqPattern; blank
	 * input and decoding errors give false.
	 */
	private boolean validDQ(String queryString) {
		try {
			if(!StringUtils.isNotBlank(queryString)) {
				return false;
			}
			String _queryString = URLDecoder.decode(queryString, "utf-8");
			if(PatternConstants.match(PatternConstants.dqPattern, _queryString)) {
				if(PatternConstants.match(PatternConstants.bdqPattern, _queryString)) {
					return false;
				}else {
					return true;
				} 
			}else {
				return false;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}

	private String getRequestTargetSpecial(String allow){
		// Starts from the four brackets and removes each allowed character, e.g. allow "[]" leaves
		// "{}", while allow "[]{}" leaves an empty key so nothing is rejected.
		String key = "[]{}";
		if(StringUtils.isNotBlank(allow)){

			for(int k = 0; k < allow.length(); k++){
				key = key.replace(allow.charAt(k)+"", "");
			}
		}
		return key;
	}
	
	private boolean validRequestTargetSpecial(String target,String allow) {
		String key = getRequestTargetSpecial(allow);
		if(StringUtils.isNotBlank(key)){
			for(int k = 0; k < key.length(); k++){
				if(target.indexOf(key.charAt(k)) !=-1){
					return true;
				}
			}
		}
		return false;
	}
	
	
	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest servletRequest = (HttpServletRequest) request;
		// The markup pattern scans the path with the raw query appended, so both parts are
		// covered.
		String requestStr = "";
		String requestPath = servletRequest.getServletPath().toString();
		String queryString = servletRequest.getQueryString();
		if (queryString != null) {
			requestStr = requestPath + "?" + queryString;
	    }else {
	    	requestStr = requestPath;
	    }
		try {

			//XSS validation
			//The data after the parameter is mainly validated here
			Matcher matcher = PatternConstants.htmlPattern.matcher(requestStr);
			boolean found = matcher.find();
			if (found) {
				throw new ZKBusinessException("common_xss_error_info");			
			}
			if(StringUtils.isNotBlank(sqlRegex)) {
				keyPattern4 = Pattern.compile(sqlRegex,Pattern.CASE_INSENSITIVE);
			}else {
				keyPattern4 = null;
			}
			
			//SQL injection verification
			if(StringUtils.isNotBlank(queryString)){
				// The raw query is only a first screen; the request is rejected when the
				// URL-decoded query matches as well, or when its percent-encoding is malformed.
				if(PatternConstants.match(PatternConstants.sqlKeyPattern1, queryString)
						|| this.validDQ(queryString)
						|| PatternConstants.match(PatternConstants.sqlKeyPattern3, queryString)
						|| (null!= keyPattern4 && PatternConstants.match(keyPattern4, queryString))) {
					String _queryString;
					try {
						_queryString = URLDecoder.decode(queryString, "utf-8");
					} catch (IllegalArgumentException e) {
						throw new ZKBusinessException("common_xss_error_info");
					}
					if(PatternConstants.match(PatternConstants.sqlKeyPattern1, _queryString)
							|| this.validDQ(_queryString)
							|| PatternConstants.match(PatternConstants.sqlKeyPattern3, _queryString)
							|| (null!= keyPattern4 && PatternConstants.match(keyPattern4, _queryString))) {
						throw new ZKBusinessException("common_xss_error_info");
					}
				}

				// Independent of the SQL checks above: runs whenever the option is on and the
				// query is not blank.
				if(isAllowRequestTarget){
					String _queryString;
					try {
						_queryString = URLDecoder.decode(queryString, "utf-8");
					} catch (IllegalArgumentException e) {
						throw new ZKBusinessException("common_xss_error_info");
					}

					if(this.validRequestTargetSpecial(_queryString,this.requestTargetAllowSpecial)) {
						throw new ZKBusinessException("common_xss_error_info");
					}
				}


			}
			

			
//			WEB部分
			Enumeration<String> names = servletRequest.getParameterNames();
			if(null != names) {
				while (names.hasMoreElements()) {
					String paramName = names.nextElement();
					String paramValue = request.getParameter(paramName);
					if(StringUtils.isNotBlank(paramValue)){
//						修改用户密码
						if(StringUtils.isNotBlank(requestPath)) {
							// The forgot-password path also rejects values that validDQ flags or
							// that match htmlPatterns.
							if(requestPath.contains("portalSystemForgetPwd.do") && (this.validDQ(paramValue)
									|| PatternConstants.match(PatternConstants.htmlPatterns, paramValue))) {
								throw new ZKBusinessException("common_xss_error_info");
							}
						}
						
						// long base64 values are skipped
						if(!(paramValue.length()>255)|| !isBase64(paramValue)){
							// The enclosing test skips only values that are longer than 255
							// characters and also base64; a 100-character base64 value still
							// reaches these checks but is exempt from sqlKeyPattern2 alone.
							if(PatternConstants.match(PatternConstants.sqlKeyPattern2, paramValue) && !isBase64(paramValue)){
								throw new ZKBusinessException("common_xss_error_info");
							}
							if(PatternConstants.match(PatternConstants.sqlKeyPattern3, paramValue)
									|| (null!= keyPattern4 && PatternConstants.match(keyPattern4, paramValue))) {

								// A value matching sqlKeyPattern3 or the configured regex survives
								// only if urlPattern matches and its decoded form no longer
								// matches; any other match is rejected.
								boolean isAllowFlag = PatternConstants.match(PatternConstants.urlPattern, paramValue);
								if(isAllowFlag){
									try {
										paramValue = URLDecoder.decode(paramValue, "utf-8");
									} catch (IllegalArgumentException e) {
										// value is not percent-encoded, check it as it is
									}
									if(PatternConstants.match(PatternConstants.sqlKeyPattern3, paramValue)
											|| (null!= keyPattern4 && PatternConstants.match(keyPattern4, paramValue))) {
										throw new ZKBusinessException("common_xss_error_info");
									}
								}else{
									throw new ZKBusinessException("common_xss_error_info");
								}

							}

						}
					}
				}
			}


			
//			后台部分
			String enctype = request.getContentType();
			// The wrapper is built for every request, not only JSON ones, and it is what gets
			// passed down the chain.
			XssHttpServletRequestWrapper xssRequest = new XssHttpServletRequestWrapper((HttpServletRequest)request);
			if(StringUtils.isNotEmpty(enctype) && enctype.contains("application/json")) {
				// Falls back to readAsChars when the wrapper's body bytes decode to blank text.
				String params = new String(xssRequest.getBody(),"UTF-8");
				if(StringUtils.isBlank(params)) {
					params = XssHttpServletRequestWrapper.readAsChars(xssRequest);
				}
				// Bodies that are blank or not valid JSON skip the value checks but still proceed.
				if (StringUtils.isNotBlank(params) && JSONValidator.from(params).validate()) {
					if(params.contains("@type") || params.contains("\\u0040\\u0074\\u0079\\u0070\\u0065")
							|| JSON.toJSONString(JSON.parse(params, Feature.DisableSpecialKeyDetect)).contains("@type")){
						throw new ZKBusinessException("common_xss_error_info");

					}
					// Only leaf values are collected, never keys; the set drops duplicates, so
					// each distinct value is checked once.
					Set<String> jsonSet = new HashSet<>();
					Object object = JSON.parse(params);
					parseJsonToSet(object, jsonSet);

					for (String paramValue : jsonSet) {
						if (StringUtils.isNotBlank(paramValue)) {
//							修改用户密码

							if (StringUtils.isNotBlank(requestPath)) {
								if (requestPath.contains("portalSystemForgetPwd.do") && this.validDQ(paramValue)) {
									throw new ZKBusinessException("common_xss_error_info");
								}
							}
							// Same length and base64 exemption as for request parameters, but
							// sqlKeyPattern3 and the configured regex reject outright, with no
							// URL-decoding fallback.
							if (!(paramValue.length()>255) || !isBase64(paramValue)){
								if(PatternConstants.match(PatternConstants.sqlKeyPattern2, paramValue) && !isBase64(paramValue)){
									throw new ZKBusinessException("common_xss_error_info");
								}
								if(PatternConstants.match(PatternConstants.sqlKeyPattern3, paramValue)){
									throw new ZKBusinessException("common_xss_error_info");
								}
								if(null!= keyPattern4 && PatternConstants.match(keyPattern4, paramValue)) {
									throw new ZKBusinessException("common_xss_error_info");
								}
							}
						}
					}
				}
			}
			// Reached only when no check threw; the catch branch below never calls the chain.
			chain.doFilter(xssRequest, response);
		}catch (ZKBusinessException e) {
			e.printStackTrace();
			HttpServletResponse resp = (HttpServletResponse) response;
			resp.setContentType("text/html;charset=UTF-8");
			resp.setCharacterEncoding("UTF-8");
			// Rejected requests end here with status 403 and a ZKResultMsg failure whose message
			// is the localized text for the exception's key.
			resp.setStatus(403);
			resp.getWriter().print(JSONObject.toJSONString(ZKResultMsg.failMsg(
					I18nUtil.i18nCode(e.getMessage()),
					new Object[]{}
			)));
		}
		
	}

	private static void parseJsonToSet(Object object, Set<String> jsonSet) {
		if (object instanceof JSONObject) {
			JSONObject jsonObject = (JSONObject) object;
			Set<String> keys = jsonObject.keySet();
			for(String key:keys) {
				parseJsonToSet(jsonObject.get(key),jsonSet);
			}
		}else if(object instanceof JSONArray){
			JSONArray list = (JSONArray) object;
			for (int i = 0; i < list.size(); i++) {
				parseJsonToSet(list.get(i),jsonSet);
			}
		}else{
			// Leaves are turned into text by concatenation, so a JSON null becomes "null" and a
			// number becomes its decimal text.
			jsonSet.add(object + "");
		}
	}

	
	@Override
	public void destroy() {
		
	}

}
