/*
 * Holds one item with its own id, content and tag, a list of AnswersBean entries, and a second
 * group of point-prefixed id and content fields, all behind plain getters and setters. The class
 * is serializable, so serializing an instance whose answers list is set also requires each
 * AnswersBean to be serializable.
 */
package com.obdario.yezai.common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PointListsBean implements Serializable {
	private String id;//试题id
	private String content;//试题内容
	private String tag;//标签
	/**
	 * setAnswers stores the list reference and getAnswers returns that same reference. Changes
	 * made through the caller's list, or through the returned one, are therefore seen by this
	 * object.
	 */
	private ArrayList<AnswersBean> answers;//答案列表
	/**
	 * The point-prefixed fields are set separately from id and content; nothing here checks that
	 * the two groups agree.
	 */
	private String pointId;
	private String pointanswerId;//答案id
	private String pointcontent;//试题内容
	private String pointanswercontent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public ArrayList<AnswersBean> getAnswers() {
		return answers;
	}

	public void setAnswers(ArrayList<AnswersBean> answers) {
		this.answers = answers;
	}

	public String getPointId() {
		return pointId;
	}

	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public String getPointanswerId() {
		return pointanswerId;
	}

	public void setPointanswerId(String pointanswerId) {
		this.pointanswerId = pointanswerId;
	}

	public String getPointcontent() {
		return pointcontent;
	}

	public void setPointcontent(String pointcontent) {
		this.pointcontent = pointcontent;
	}

	public String getPointanswercontent() {
		return pointanswercontent;
	}

	public void setPointanswercontent(String pointanswercontent) {
		this.pointanswercontent = pointanswercontent;
	}

	@Override
	public String toString() {
		// answers is concatenated without quotes, so a null list prints as answers=null, and a
		// filled list prints in brackets using each AnswersBean's own toString.
		return "PointListsBean{" +
				"id='" + id + '\'' +
				", content='" + content + '\'' +
				", tag='" + tag + '\'' +
				", answers=" + answers +
				", pointId='" + pointId + '\'' +
				", pointanswerId='" + pointanswerId + '\'' +
				", pointcontent='" + pointcontent + '\'' +
				", pointanswercontent='" + pointanswercontent + '\'' +
				'}';
	}
}
