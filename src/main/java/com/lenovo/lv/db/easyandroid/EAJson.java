/*
 * Runtime field annotation that marks a field for JSON mapping and says whether it is encoded,
 * decoded or both, with Both as the default and an optional key name.
 */
package com.lenovo.lv.db.easyandroid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface EAJson {

	/**
	 * Json模式,编码;解码;编码解码
	 */
	public EAJsonMode mode() default EAJsonMode.Both;
	
	/**
	 * 映射json字段
	 */
	public String jsonKey() default "";
	
	public enum EAJsonMode {
		/**
		 * 编码解码
		 */
		Both,
		
		/**
		 * 仅编码
		 */
		Encode, 
		
		/**
		 * 仅解码
		 */
		Decode
	}
}
