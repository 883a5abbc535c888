package com.lenovo.lv.db.easyandroid;

import java.lang.reflect.Field;

/**
 * Base of the database models. The table is named after the model class, and each field marked
 * with EADBField becomes a column of it; the Key field becomes the auto-increment primary key.
 */
public class EABaseModel {

	/**
	 * Numbers and booleans are stored as INTEGER, float and double as REAL, anything else as TEXT.
	 */
	public String createTableSql() {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
				.append(getClass().getSimpleName()).append(" (");
		Field[] fields = EATool.getField(getClass(), EADBField.class);
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			Class<?> type = field.getType();
			if (i > 0) {
				sql.append(", ");
			}
			sql.append(field.getName());
			if (field.getAnnotation(EADBField.class).mode() == EADBField.EADBFieldMode.Key) {
				sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
			} else if (type == float.class || type == double.class) {
				sql.append(" REAL");
			} else if (type.isPrimitive()) {
				sql.append(" INTEGER");
			} else {
				sql.append(" TEXT");
			}
		}
		return sql.append(")").toString();
	}

	public String dropTableSql() {
		return "DROP TABLE IF EXISTS " + getClass().getSimpleName();
	}
}
