package com.quanetia.business.sdk.response;

import com.quanetia.cloud.sdk.resp.BaseResponse;

import java.io.Serializable;

/**
 * 授权
 */

public class AuthResponse extends BaseResponse implements Serializable {
}
