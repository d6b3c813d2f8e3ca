package com.quanetia.business.sdk.response;

import com.quanetia.cloud.sdk.resp.BaseResponse;

import java.io.Serializable;

/**
 * Personnel
 */

public class PersResponse extends BaseResponse implements Serializable {
}
