/*
 * Decides whether a grid column is shown, hiding it when the session of the current web request
 * belongs to a staff account.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.security.SecurityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p>员工账号登录时隐藏该列</p>
 */
@Component
public class AttApplyShowDel implements ShowGridColumn{

	/**
	 * Optional dependency: when no SecurityService bean is present this stays null and isShow
	 * skips the lookup and shows the column.
	 */
	@Autowired(required = false)
    private SecurityService securityService;

	@Override
	public boolean isShow(Object obj) {
		ServletRequestAttributes requestAttributes=(ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		// Outside a request-bound thread there are no request attributes, so a null session id is
		// passed on to the lookup.
		String sessionId = requestAttributes == null ? null : requestAttributes.getRequest().getSession().getId();
		if(null!=securityService){
			SecuritySubject sub= securityService.getSecuritySubject(sessionId);
			if (null!=sub) {
				Boolean isStaff=sub.getStaff();
				// A null staff flag counts as not staff; only an explicit true hides the column.
				if(null!=isStaff && isStaff){
					return false;
				}
			}
		}
		return true;
	}

	
}
