package com.quanetia.zkbiosecurity.ivs.vo.app;

import lombok.Getter;
import lombok.Setter;

/** A video server as the app lists it. */
@Getter
@Setter
public class IvsAppTitleItem {
    private String id;
    private String name;
    private String status;
}
