package com.quanetia.zkbiosecurity.core.jdbc;

import java.sql.Types;

import org.hibernate.dialect.PostgreSQL10Dialect;
import org.hibernate.type.descriptor.sql.LongVarcharTypeDescriptor;
import org.hibernate.type.descriptor.sql.SqlTypeDescriptor;

/**
 * PostgreSQL, with the long texts of the models (@Lob String) kept in text columns, so that the
 * grid queries (BaseDao.getItemsBySql) read them as text like any other column.
 */
public class PostgreSQLTextDialect extends PostgreSQL10Dialect {

    public PostgreSQLTextDialect() {
        registerColumnType(Types.CLOB, "text");
    }

    @Override
    public SqlTypeDescriptor remapSqlTypeDescriptor(SqlTypeDescriptor sqlTypeDescriptor) {
        return sqlTypeDescriptor.getSqlType() == Types.CLOB ? LongVarcharTypeDescriptor.INSTANCE
            : super.remapSqlTypeDescriptor(sqlTypeDescriptor);
    }
}
