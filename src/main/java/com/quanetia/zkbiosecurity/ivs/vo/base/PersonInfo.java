package com.quanetia.zkbiosecurity.ivs.vo.base;

import lombok.Getter;
import lombok.Setter;

/** A person as it is sent to a video server. */
@Getter
@Setter
public class PersonInfo {
    private String personId;
    private String name;
    private String gender;
    private String cardNo;
    private String idCard;
    private String photo;
}
