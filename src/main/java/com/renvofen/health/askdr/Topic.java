package com.renvofen.health.askdr;

import java.util.ArrayList;

// An op with the user's answered questions, as the sync response lists it.
public final class Topic
{
	int id;
	String name;
	String description;
	String doctorName;
	ArrayList<Question> questions = new ArrayList<Question>();

	public final int getId() { return id; }
	public final String getName() { return name; }
	public final String getDescription() { return description; }
	public final String getDoctorName() { return doctorName; }
	public final ArrayList<Question> getQuestions() { return questions; }
}
