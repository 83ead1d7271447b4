/*
 * Holds one logged event (time, file name, previous and selected annotation style, action) and
 * writes records through a new FileHandler on each call. Event records and headers go to the
 * per-host log file, and the questionnaire methods write to a separate questionnaire file.
 * nextLogFile puts a newline before its header and initLogFile does not.
 */
package functions;

import gui.editor.AnnotationStyle;

public class Logging {
	private long timeStamp;
	private String fileName;
	private AnnotationStyle previousAnnotation;
	private AnnotationStyle selectedAnnotation;
	private String action;

	
	public Logging(long time, String fName, AnnotationStyle prevAnno, AnnotationStyle selAnno, String action){
		timeStamp = time;
		fileName = fName;
		previousAnnotation = prevAnno;
		selectedAnnotation = selAnno;
		this.action = action;
	}
	
	/**
	 * Fields keep their defaults until set is called, so writeToFile first gives
	 * null$null$null$0$.
	 */
	public Logging(){
		
	}
	
	public void set(long time, String fName, AnnotationStyle prevAnno, AnnotationStyle selAnno, String action){
		timeStamp = time;
		fileName = fName;
		previousAnnotation = prevAnno;
		selectedAnnotation = selAnno;
		this.action = action;
	}

	/**
	 * Equivalent to set followed by writeToFile, so the record reflects exactly these arguments.
	 */
	public void setAndWriteToFile(long time, String fName, AnnotationStyle prevAnno, AnnotationStyle selAnno, String action){
		timeStamp = time;
		fileName = fName;
		previousAnnotation = prevAnno;
		selectedAnnotation = selAnno;
		this.action = action;
		writeToFile();
	}

	/**
	 * Since FileHandler appends, an existing log file is extended rather than replaced.
	 */
	public void initLogFile(String head) {
		FileHandler fHandler = new FileHandler();
		fHandler.writeToFile(head);
	}

	public void writeToFile() {
		FileHandler fHandler = new FileHandler();
		// Five '$'-separated fields and a trailing '$' and newline. The first field is always the
		// text null, and neither annotation style is written. For example, file A.java, action
		// open and time 42 give null$A.java$open$42$.
		fHandler.writeToFile("null" + "$" + fileName  + "$" + action +  "$" + timeStamp + "$\n");
	}

	public void nextLogFile(String head) {
		FileHandler fHandler = new FileHandler();
		fHandler.writeToFile("\n" + head);
	}
	
	/**
	 * Same as initQuestionnaireLogFile: no separating newline is added here.
	 */
	public void nextQuestionnaireLogFile(String head) {
		FileHandler fHandler = new FileHandler();
		fHandler.writeToQuestionnaireFile(head);
	}

	public void initQuestionnaireLogFile(String head) {
		FileHandler fHandler = new FileHandler();
		fHandler.writeToQuestionnaireFile(head);
	}
	
	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public AnnotationStyle getPreviouAnnotation() {
		return previousAnnotation;
	}

	public void setPreviouAnnotation(AnnotationStyle previouAnnotation) {
		this.previousAnnotation = previouAnnotation;
	}

	public AnnotationStyle getSelectedAnnotation() {
		return selectedAnnotation;
	}

	public void setSelectedAnnotation(AnnotationStyle selectedAnnotation) {
		this.selectedAnnotation = selectedAnnotation;
	}
	
	public void setAction(String action){
		this.action = action;
	}
	
	public String getAction(){
		return action;
	}
}
