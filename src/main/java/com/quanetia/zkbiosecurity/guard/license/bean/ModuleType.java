/*
 * Lists four module category constants with no data or methods.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

public enum ModuleType {
    BUSSINESS,
    EXTEND,
    DEFAULT,
    LICENSE
}
