/*
 * Module auth whose control count is a single integer.
 */
package com.quanetia.zkbiosecurity.license.vo;

public interface IModuleAuthDefault extends IModuleAuth {

    int controlCount();
}
