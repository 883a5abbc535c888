/*
 * Marks model fields as table columns; runtime retention lets EABaseModel.createTableSql find
 * them, and mode Key makes the primary key.
 */
package com.lenovo.lv.db.easyandroid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface EADBField {

	public EADBFieldMode mode() default EADBFieldMode.Common;

	public enum EADBFieldMode {
		Common,
		Key
	}
}
