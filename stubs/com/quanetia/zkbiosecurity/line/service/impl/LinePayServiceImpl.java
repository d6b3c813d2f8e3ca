package com.quanetia.zkbiosecurity.line.service.impl;

import com.quanetia.zkbiosecurity.line.pay.confirm.Confirm;
import com.quanetia.zkbiosecurity.line.pay.confirm.ConfirmResponse;
import com.quanetia.zkbiosecurity.line.pay.login.AccessToken;
import com.quanetia.zkbiosecurity.line.pay.login.Profile;
import com.quanetia.zkbiosecurity.line.pay.reserve.Reserve;
import com.quanetia.zkbiosecurity.line.pay.reserve.ReserveResponse;
import com.quanetia.zkbiosecurity.line.service.LinePayService;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the LINE login and LINE Pay services (outside sign-in and payment servers): none can be reached
 * from here, so no sign-in is given (no access URL, no token, no profile) and every payment stays unpaid.
 */
@Service
public class LinePayServiceImpl implements LinePayService {

    /** the return code of a payment that was not made */
    static final String UNPAID = "unpaid";

    private static final String UNREACHABLE = "line_pay_unreachable";

    @Override
    public String getAccessUrl(String redirectUri) {
        return null;
    }

    @Override
    public AccessToken accessToken(String authorizationCode, String redirectUri) {
        return null;
    }

    @Override
    public Profile profile(AccessToken accessToken) {
        return null;
    }

    @Override
    public ReserveResponse reserve(Reserve reserve) {
        ReserveResponse response = new ReserveResponse();
        response.setReturnCode(UNPAID);
        response.setReturnMessage(UNREACHABLE);
        return response;
    }

    @Override
    public ConfirmResponse confirm(String transactionId, Confirm confirm) {
        ConfirmResponse response = new ConfirmResponse();
        response.setReturnCode(UNPAID);
        response.setReturnMessage(UNREACHABLE);
        return response;
    }
}
