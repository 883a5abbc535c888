package com.lenovo.lv.note.model;

import java.io.Serializable;
import java.util.UUID;

/**
 * 记事实体类
 */
public final class NoteEntity implements Serializable {
	/** 备忘ID */	
	public String id = UUID.randomUUID().toString();
	/** 备忘标题 */
	public String title;
	/** 标签名称 */
	public String tagName;
	/** 记事内容 */
	public String content;
	/** 备注 */
	public String remark;
	/** 音频路径 */
	public String audioPath;
	/** 图形路径 */
	public String photoPath;

	/**
	 * Kept as a String, unlike createTime, which holds epoch milliseconds.
	 */
	public String remindTime;	

	/** 记事创建时间 */
	public long createTime = System.currentTimeMillis();
	/** 笔记状态 */
	public int state;
	/** 面板类型 */
	public int type;

}
