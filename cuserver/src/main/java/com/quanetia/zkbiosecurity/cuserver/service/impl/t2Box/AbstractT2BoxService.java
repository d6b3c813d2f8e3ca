/*
 * A base for T2Box services that holds one shared check: a device JSON reply is accepted only when
 * its integer code is 0. Any other reply raises an InvokeException with status 500 and an error
 * key.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractT2BoxService {
    /**
     * result的code的校验
     */
    protected void checkJsonRespond(JSONObject rsp) {
        // A null reply is reported with its own key before any field is read.
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        // A reply without "code" fails as an unlisted code.
        Integer resultCode = rsp.getInteger("code");
        // This null test must come before the switch, which unboxes the code. Here String.valueOf
        // on the null Integer passes the text "null".
        if (null == resultCode) {
            throw new InvokeException("500", rsp, String.valueOf(resultCode));
        }
        switch (resultCode) {
            case 0:
                break;
            // Each listed device code maps to a fixed error key; some keys are words and some are
            // numeric strings.
            case 1073741826:
                throw new InvokeException("500", "pu_error_code_parameter_error");
            case 10004:
                throw new InvokeException("500", "AORT_EXIST");
            case 1073741838:
                throw new InvokeException("500", "AORT_OVER_MAX_COUNT");
            case 10006:
                throw new InvokeException("500","912323016");
            case 10018:
                throw new InvokeException("500", "912331901");
            case 10001:
                throw new InvokeException("500", "30870119120010");
            case 10013:
                throw new InvokeException("500", "pu_result_itgt_err_facelib_oversize");
            // These two device codes fall through to the same key.
            case 1073741844:
            case 1073742427:
                throw new InvokeException("500", "1073741844");
            case 1073742361:
                throw new InvokeException("500", "1073742361");
            case 10007:
                throw new InvokeException("500",  "-12");
            case 1073752829:
                throw new InvokeException("500", "1073752829");
            case 12:
                throw new InvokeException("500", "109100000");
            // Any other nonzero code passes the whole reply and the code as text; for example, 404
            // becomes "404".
            default:
                throw new InvokeException("500", rsp, String.valueOf(resultCode));
        }
    }
}
