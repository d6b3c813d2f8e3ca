/*
 * Carries a query reply: a result code defaulting to 0, a message defaulting to "ok", and rows as
 * string-keyed maps; Lombok generates accessors and constructors.
 */
package com.quanetia.zkbiosecurity.sis.vo.resultMsg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryResultMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    private  int resultcode=0;
    private  String resultmsg="ok";
    private  List<HashMap<String,String>> data;

}
