/*
 * An empty public class in the vo package with no members.
 */
package com.quanetia.zkbiosecurity.vid.vo;

public class VidCarSearchPictureItem {
}
