package com.quanetia.zkbiosecurity.core.utils;

/**
 * The name some modules use for {@link FileUtil}.
 */
public class FileUtils extends FileUtil {
}
