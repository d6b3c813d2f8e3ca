package com.quanetia.zkbiosecurity.core.utils;

/**
 * File types known by the first bytes of the file.
 */
public enum FileType {
    JPEG("FFD8FF"),
    PNG("89504E47");

    private final String header;

    FileType(String header) {
        this.header = header;
    }

    /**
     * @return the first bytes, as upper-case hex
     */
    public String getHeader() {
        return header;
    }
}
