/*
 * Gives subclasses one check for a device's parsed JSON reply. A call returns normally only when
 * the reply carries statusValue "200"; every other case throws InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;

/**
 * 公共服务
 */
public abstract class AbstractTIANDYService {
     /**
      * 检查返回数据中statusValue是否为200
      */
     protected void checkJsonRespond(JSONObject rsp){
          if(null == rsp){
               throw new InvokeException("500","cu_device_not_return");
          }
          // A missing statusValue gives null. Null fails the equality test and then makes parseInt
          // throw, so it ends in the same cu_device_not_return error as a null reply.
          String resultCode = rsp.getString("statusValue");
          if(!"200".equals(resultCode)){
               int code;
               try{
                    code = Integer.parseInt(resultCode);
               }catch(NumberFormatException e){
                    throw new InvokeException("500","cu_device_not_return");
               }
               // A numeric status such as 401 is thrown along with the whole reply and the text
               // Nvr800Utils.get returns for that code.
               throw new InvokeException("500", rsp, Nvr800Utils.get(code));
          }
     }
}
