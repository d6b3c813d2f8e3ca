/*
 * Callback whose solve gets a token besides the result and data.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.cloudivs;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IvsBatchApiServiceCallBack {
    public void solve(ZKResultMsg retRes, String token, String data);
}
