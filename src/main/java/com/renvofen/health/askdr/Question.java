package com.renvofen.health.askdr;

// One answered question of a Topic in the sync response.
public final class Question
{
	int id;
	String question;
	String answer;
	String date;

	public final int getId() { return id; }
	public final String getQuestion() { return question; }
	public final String getAnswer() { return answer; }
	public final String getDate() { return date; }
}
