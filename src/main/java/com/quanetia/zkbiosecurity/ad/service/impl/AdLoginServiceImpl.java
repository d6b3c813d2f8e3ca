package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.service.AdLoginService;
import com.quanetia.zkbiosecurity.ad.vo.AdLoginUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.security.SessionManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The directory login of the login page: a user of the platform logs in with the name and
 * password that the directory knows (login type AD, see AdAuthenticationServiceImpl), else a person.
 */
@Service
public class AdLoginServiceImpl implements AdLoginService {

    static final String LOGIN_TYPE = "AD";

    @Autowired
    private SessionManager sessionManager;

    @Override
    public SecuritySubject getSessionUser(String sessionId) {
        return sessionManager.getCurrentSubject(sessionId);
    }

    @Override
    public AdLoginUserItem adLoginUser(String name, String password) {
        AdLoginUserItem item = new AdLoginUserItem();
        item.setUserName(name);
        item.setPassword(password);
        item.setLoginType(LOGIN_TYPE);
        return item;
    }

    /**
     * A person of the directory logs in with the directory's password (login type ADPERS, see
     * AdPersAuthenticationServiceImpl).
     */
    @Override
    public AdLoginUserItem adLoginPersion(String personPin, String personPassword) {
        AdLoginUserItem item = adLoginUser(personPin, personPassword);
        item.setLoginType(AdPersAuthenticationServiceImpl.LOGIN_TYPE);
        return item;
    }
}
