/*
 * File helpers that read a whole file into a string, collect .java files under a directory tree
 * and append text to per-host log files in the working directory. getFilesFromDirectory fills one
 * list shared across the handler through recursive openProject calls. Both write methods open in
 * append mode and close the writer in finally.
 */
package functions;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.util.ArrayList;

public class FileHandler {

	public FileHandler() {}

	/**
	 * Reads one char at a time with the platform default charset. On IOException it prints a
	 * message and returns null instead of throwing.
	 */
	public String openFile(String file) {
		try (Reader f = new FileReader(file)) {
			StringBuffer sb = new StringBuffer();
			int c;
			while ((c = f.read()) != -1) {
				sb.append((char)c);
			}
			return new String(sb);
		} catch (IOException ioe) {
			System.out.println("Error opening file");
		}
		return null;
	}
	
	
 	/**
 	 * This same list is returned to callers and is cleared by the next getFilesFromDirectory call.
 	 */
 	private ArrayList<File> files = new ArrayList<File>();
	
	
	public ArrayList<File> getFilesFromDirectory(File directory) {
		files.clear();
		openProject(directory);
		return files;
	}
	
	private void openProject(File directory) {
		File[] structure = directory.listFiles();
		
		for(int i = 0; i < structure.length; i++) {
			if(structure[i].isDirectory()) {
				openProject(structure[i]);
			} else if(structure[i].isFile() && structure[i].toString().endsWith(".java")) {
				files.add(structure[i]);
			}
		}
	}

	public void writeToFile(String content) {
		
		Writer fileWriter = null;
		
		try {
			// Append to the log file of this host
			fileWriter = new FileWriter("Log_" + InetAddress.getLocalHost().getHostName() + ".txt", true);
			fileWriter.append(content);

		} catch (IOException ioe) {
			System.err.println("Konnte Datei nicht erstellen");
		} finally {
			// fileWriter stays null if getLocalHost or the FileWriter constructor threw, and
			// errors on close are ignored.
			if (fileWriter != null) {
				try {
					fileWriter.close();
				} catch (IOException ioe2) {
				}
			}
		}
	}

	public void writeToQuestionnaireFile(String content) {
		
		Writer fileWriter = null;
		try {
			// Append to the questionnaire log file of this host
			fileWriter = new FileWriter("Log_Questionnaire_" + InetAddress.getLocalHost().getHostName() + ".txt", true);
			fileWriter.append(content);

		} catch (IOException ioe) {
			System.err.println("Konnte Datei nicht erstellen");
		} finally {
			if (fileWriter != null) {
				try {
					fileWriter.close();
				} catch (IOException ioe2) {
				}
			}
		}
	}
}
