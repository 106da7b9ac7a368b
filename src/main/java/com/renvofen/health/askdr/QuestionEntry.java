/*
 * Plain holder for one question row: its text, answer, date, names, status, answered flag and
 * links to an op and a topic.
 */
package com.renvofen.health.askdr;

public final class QuestionEntry
{
	/**
	 * id has a setter but no getter, and docName a getter but no setter. Code in this package
	 * reaches the fields directly.
	 */
	int id;
	String description;
	String name;
	int status;
	
	/**
	 * The op id is held as a string here, while QueryParams and the controller use an int.
	 */
	String opId;
	
	boolean answered;
	
	String docName;
	
	int topicId;
	String question;
	String answer;
	String date;
	
	public final void setId(int id) { this.id = id; }
	public final String getDescription() { return description; }
	public final void setDescription(String description) { this.description = description; }
	public final String getName() { return name; }
	public final void setName(String name) { this.name = name; }
	public final int getStatus() { return status; }
	
	public final void setOpId(String id) { opId = id; }
	public final String getOpId() { return opId; }
	
	/**
	 * answered starts false; this method only sets it, and nothing here clears it.
	 */
	public final void markAnswered() { answered = true; }
	
	public final String getDocName() { return docName; }
	
	public final void setTopicId(int topicId) { this.topicId = topicId; }
	public final String getQuestion() { return question; }
	public final void setQuestion(String question) { this.question = question; }
	public final String getAnswer() { return answer; }
	public final void setAnswer(String answer) { this.answer = answer; }
	public final String getDate() { return date; }
	public final void setDate(String date) { this.date = date; }
}
