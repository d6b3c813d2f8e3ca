/*
 * Declares a class whose main method does nothing.
 */
package com.quanetia.zkbiosecurity.vms.api.controller;

public class Test {
    public static void main(String[] args) {
    }
}
