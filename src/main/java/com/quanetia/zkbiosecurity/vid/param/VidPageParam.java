package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

/**
 * The page of a search on a video server: its number (from 1), its size and the order of the
 * results ("asc" or "desc"), all as the server takes them, in text.
 */
@Data
public class VidPageParam {
    private String no;
    private String size;
    private String sort;
    private String orderName;
}
