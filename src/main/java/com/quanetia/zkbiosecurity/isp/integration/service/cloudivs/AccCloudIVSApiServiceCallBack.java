/*
 * Callback that receives a Cloud IVS search result and its data string.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.cloudivs;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface AccCloudIVSApiServiceCallBack {
    public void solve(ZKResultMsg retRes, String data);
}
