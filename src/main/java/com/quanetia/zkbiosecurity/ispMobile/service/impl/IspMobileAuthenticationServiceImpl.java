package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.auth.service.impl.AuthenticationServiceImpl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The mobile app's login (login type MOBILE, which the app's routes ask of the session): the
 * platform's users log in with their name and password, as on the login page.
 */
@Service
@Transactional
public class IspMobileAuthenticationServiceImpl extends AuthenticationServiceImpl {

    @Override
    public String getLoginType() {
        return "MOBILE";
    }
}
