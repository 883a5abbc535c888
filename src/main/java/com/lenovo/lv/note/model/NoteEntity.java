package com.lenovo.lv.note.model;

import java.io.Serializable;
import java.util.UUID;

/**
 * 记事实体类
 */
public final class NoteEntity implements Serializable {
	/** 备忘ID */	
	public String sid = UUID.randomUUID().toString();
	/** 备忘标题 */
	public String title;
	/** 标签名称 */
	public String tagName;
	/** 记事内容 */
	public String content;
	/** 备注 */
	public String remark;
	/** 音频路径 */
	public String audio;
	/** 图形路径 */
	public String photo;

	/**
	 * Kept as a String, unlike createDate, which holds epoch milliseconds.
	 */
	public String remindTime;	

	/** 记事创建时间 */
	public long createDate = System.currentTimeMillis();
	/** 笔记状态 */
	public int state;
	/** 面板类型 */
	public int type;
	/** 留言：收信人号码、姓名、彩信主题与正文、缩略图、录音时长、发送状态 */
	public String tel;
	public String name;
	public String subject;
	public String text;
	public String photoThumb;
	public int audioLength;
	public int mmsSendStatus;

}
