/*
 * Reflection helpers over EADBField: getField keeps the declared fields that carry an annotation.
 * getDbKeyFieldName returns the name of the first such field whose mode is Key, or rowid when
 * there is none.
 */
package com.lenovo.lv.db.easyandroid;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class EATool {

	/**
	 * 获取主键字段名称
	 */
	public static String getDbKeyFieldName(Class c) {
		Field[] fs = getField(c, EADBField.class);
			for (Field field : fs) {
				for (Annotation annotation : field.getDeclaredAnnotations()) {
					if (annotation instanceof EADBField) {
						if (((EADBField) annotation).mode().equals(
								EADBField.EADBFieldMode.Key)) {
							return field.getName();
						}
					}
				}
			}
		return "rowid";
	}
	
	public static Field[] getField(Class c, Class annotationClass){
		// getDeclaredFields excludes inherited fields, so only fields declared on c itself are
		// considered.
		Field[] rs=c.getDeclaredFields();
		List<Field > list=new ArrayList<Field>();
		for(Field field:rs){
			if(field.isAnnotationPresent(annotationClass)){
				list.add(field);
			}
		}
		return list.toArray(new Field[]{});
	}
	
	
}
