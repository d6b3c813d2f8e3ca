package com.quanetia.zkbiosecurity.ivs.vo.app;

import lombok.Getter;
import lombok.Setter;

/** A tab of the app's device page: a favourite ("favorites") or a camera group ("group"). */
@Getter
@Setter
public class IvsAppTitleItem {
    private String id;
    private String name;
    private String type;
}
