/*
 * Result envelope pairing a numeric code with a message; the defaults are 0 and "OK", which
 * successMessage returns unchanged, while failedMessage sets the code to -1.
 */
package com.quanetia.zkbiosecurity.sis.vo.resultMsg;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

@Data
public class ResultMsg  implements Serializable {
    private static final long serialVersionUID = 1L;
    private int resultcode = 0;
    private String resultmsg="OK";
    public static ResultMsg failedMessage(String resultmsg){
        ResultMsg resultMsg=new ResultMsg();
        resultMsg.setResultcode(-1);
        // isNotBlank rejects null, empty and whitespace-only text, so failedMessage("  ") yields
        // -1 with "fail".
        if(StringUtils.isNotBlank(resultmsg)){
            resultMsg.setResultmsg(resultmsg);
        }else {
            resultMsg.setResultmsg("fail");
        }
        return resultMsg;
    }

    public static ResultMsg successMessage(){
        ResultMsg resultMsg=new ResultMsg();
        return resultMsg;
    }
}
