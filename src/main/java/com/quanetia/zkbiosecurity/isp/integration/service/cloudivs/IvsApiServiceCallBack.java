/*
 * Callback that takes a ZKResultMsg and a data string.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.cloudivs;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IvsApiServiceCallBack {
    public void solve(ZKResultMsg retRes, String data);
}
