/*
 * Builds a Questionnaire on the Swing event thread, sets its private code field through
 * reflection, fires nextAction directly and then disposes the window. The test checks that the
 * listener heard task 1 exactly once and that the log text appended meanwhile begins with a dollar
 * sign and the code.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class QuestionnaireTest {

	@Test
	public void nextOnTheCodeCardLogsTheCodeAndAnnouncesTask1() throws Exception {
		File log = new File("Log_Questionnaire_" + InetAddress.getLocalHost().getHostName() + ".txt");
		long before = log.length();
		List<Integer> tasks = new ArrayList<Integer>();
		// invokeAndWait returns only after the block has run, so tasks is complete before it is
		// read.
		SwingUtilities.invokeAndWait(() -> {
			try {
				Questionnaire questionnaire = new Questionnaire();
				questionnaire.addTaskChangedListener(tasks::add);
				java.lang.reflect.Field code = Questionnaire.class.getDeclaredField("codeTextField");
				code.setAccessible(true);
				((JTextField) code.get(questionnaire)).setText("4711");
				questionnaire.nextAction.actionPerformed(null);
				SwingUtilities.getWindowAncestor(questionnaire.pnl).dispose();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		assertEquals(List.of(1), tasks);
		String written = new String(Files.readAllBytes(log.toPath())).substring((int) before);
		assertTrue(written.startsWith("$4711"), written);
	}
}
