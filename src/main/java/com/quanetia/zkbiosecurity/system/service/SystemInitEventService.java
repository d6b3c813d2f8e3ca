/*
 * Single no-argument hook that initialises events and returns nothing.
 */
package com.quanetia.zkbiosecurity.system.service;

public interface SystemInitEventService{
    void initEvent();
}
