package com.quanetia.zkbiosecurity.core.convert;

import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JPA converter that encrypts string attributes before they are stored and decrypts them when loaded.
 * Null and empty values, as well as values that fail to convert, are passed through unchanged.
 */
@Converter
public class EncryptConverter implements AttributeConverter<String, String> {

    private static final Logger log = LoggerFactory.getLogger(EncryptConverter.class);

    @Override
    public String convertToDatabaseColumn(String column) {
        if ("".equals(column) || column == null) {
            return column;
        }
        try {
            return FoldexUtil.encryptByRandomSey(column);
        } catch (Exception e) {
            log.error("EncryptConverter convertToDatabaseColumn" + e.getMessage());
            return column;
        }
    }

    @Override
    public String convertToEntityAttribute(String column) {
        if ("".equals(column) || column == null) {
            return column;
        }
        try {
            return FoldexUtil.decryptByRandomSey(column);
        } catch (Exception e) {
            log.error("EncryptConverter convertToEntityAttribute" + e.getMessage());
            return column;
        }
    }
}
