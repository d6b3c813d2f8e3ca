package com.quanetia.zkbiosecurity.isp.integration.filter;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegrationConstUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Sends alarm posts tagged with a registered server code to the base alarm path; all other requests,
 * the base path itself among them, continue down the chain.
 */
public class IspReceiveDataFilter implements Filter {

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		String requestStr="";

		HttpServletRequest httpRequest = (HttpServletRequest)request;
		RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
		// Set for every request, before the path check, so the holder reflects the current
		// request's attributes.
		I18nUtil.inheritableRequestAttributesHolder.set(requestAttributes);

		String requestPath = httpRequest.getRequestURI();
		String serverCode="";
		
		if(requestPath.contains("/router/restVidIvs/cameraAlarmData")
				|| requestPath.contains("/router/restVidIvs/faceAlarmData")
				|| requestPath.contains("/router/restVidIvs/vehicleAlarmData")){
			// The last path segment is the server code; forward to the base path with the matching server id
			serverCode = requestPath.substring(requestPath.lastIndexOf("/")+1, requestPath.length());
			// E.g. ".../faceAlarmData/abc" gives serverCode "abc" and path ".../faceAlarmData"; a
			// trailing slash leaves serverCode empty.
			requestPath = requestPath.substring(0, requestPath.lastIndexOf("/"));
			
			if(StringUtils.isNotBlank(serverCode)){
				// Only codes registered in ispIntegrationEnableServer are forwarded.
				String serverId= IspIntegrationConstUtil.ispIntegrationEnableServer.get(serverCode);
				
				if(StringUtils.isNoneBlank(serverId)){
					requestStr=requestPath+"?serverId="+serverId;
					((HttpServletRequest) request).getRequestDispatcher(requestStr).forward(request, response); 
					return;
				}
			}
			
		}
		chain.doFilter(request, response);
	}

	@Override
	public void destroy() {
		
	}
}
