/*
 * Stand-in for the encryption constants of the guard library, which is not published: the prefix
 * that marks an AES-256 value, the one that the data-protection stand-in (FoldexUtil) writes.
 */
package com.quanetia.zkbiosecurity.guard.foldex.constant;

public enum EncryptEnum {
    ENCRYPT_AES256_PREFIX("AES256:");

    private final String value;

    EncryptEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
