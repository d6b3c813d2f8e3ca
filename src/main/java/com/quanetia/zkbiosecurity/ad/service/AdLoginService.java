/*
 * Declares login operations: one looks up a session's security subject, and two take a credential
 * pair and return a login user item.
 */
package com.quanetia.zkbiosecurity.ad.service;

import com.quanetia.zkbiosecurity.ad.vo.AdLoginUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;

public interface AdLoginService {
	public SecuritySubject getSessionUser(String sessionId);
	
    public AdLoginUserItem adLoginUser(String name, String password);
    
    public AdLoginUserItem adLoginPersion(String personPin, String personPassword);
}
