/*
 * Runs one GUI, opened in IFDEF style before all tests and closed after them, and drives it
 * through its editor and toolbar. After each change the tests call processEvents, so queued SWT
 * work finishes before they read tabs, text or style ranges. The GUI is static and open files
 * carry over between tests, so each test first sets up its files with taskChanged or openAlone.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import datastructures.AnnotatedFile;
import functions.CIDEColors;
import gui.editor.AnnotationStyle;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GUITest {

	static GUI gui;
	/**
	 * The path is built from the working directory, so the sample files are found only when the
	 * tests run from the folder that holds ubcOO.
	 */
	static final String UI = System.getProperty("user.dir") + "/ubcOO/ubc/midp/mobilephoto/core/ui/";

	@BeforeAll
	static void open() throws Exception {
		gui = new GUI(AnnotationStyle.IFDEF);
		// Without this, open would run its own event loop and the BeforeAll method would never
		// return.
		gui.setBlockOnOpen(false);
		gui.open();
	}

	@AfterAll
	static void close() {
		gui.close();
	}

	/**
	 * readAndDispatch returns false once the queue is empty, so this drains pending events and
	 * never sleeps.
	 */
	static void processEvents() {
		while (Display.getDefault().readAndDispatch()) {
		}
	}

	@Test
	public void taskChangeReplacesTheOpenFiles() {
		gui.taskChanged(2);
		processEvents();
		// The tab folder and the editor's list of open files are both checked, so the two must
		// stay in step.
		assertEquals(6, gui.getEditor().getTabFolder().getItemCount());
		assertEquals(6, gui.getEditor().getOpenFiles().size());
		gui.taskChanged(8);
		processEvents();
		assertEquals(0, gui.getEditor().getTabFolder().getItemCount());
	}

	private static void runToolBarAction(AnnotationStyle style) {
		// The action is matched by the id SwitchAction plus the enum name, such as
		// SwitchActionCOLOR. Every item is cast to ActionContributionItem, and if no id matches,
		// nothing runs.
		for (Object item : gui.getToolBarManager().getItems())
			if (((ActionContributionItem) item).getAction().getId().equals("SwitchAction" + style))
				((ActionContributionItem) item).getAction().run();
	}

	@Test
	public void toolBarSwitchesBetweenColoursAndDirectives() throws Exception {
		File log = new File("Log_" + InetAddress.getLocalHost().getHostName() + ".txt");
		gui.taskChanged(2);
		processEvents();
		AnnotatedFile file = gui.getEditor().getSelectedFile();
		StyledText text = file.getTextField();
		String original = text.getText();
		assertTrue(original.contains("#ifdef"));
		// Only text appended after this length is examined, so earlier runs that share the log
		// cannot affect the check.
		long before = log.length();

		runToolBarAction(AnnotationStyle.COLOR);
		assertFalse(text.getText().contains("#ifdef"));
		assertFalse(text.getText().contains("#endif"));
		List<Color> featureColours = List.of(CIDEColors.red, CIDEColors.blue, CIDEColors.yellow, CIDEColors.orange, CIDEColors.violet);
		boolean coloured = false;
		for (StyleRange range : text.getStyleRanges())
			coloured |= featureColours.contains(range.background);
		assertTrue(coloured);

		runToolBarAction(AnnotationStyle.IFDEF);
		// Switching back must restore the exact text, directives and line breaks included.
		assertEquals(original, text.getText());
		String written = new String(Files.readAllBytes(log.toPath())).substring((int) before);
		assertTrue(written.contains(file.getFile() + "$annotation changed$"), written);
	}

	private static StyledText openAlone(String path, AnnotationStyle style) {
		gui.getEditor().closeAllFiles();
		gui.getEditor().addFileToEditor(path, style);
		processEvents();
		return gui.getEditor().getSelectedFile().getTextField();
	}

	@Test
	public void aFileWhoseNameEndsAnOpenFilesNameGetsItsOwnTab() {
		openAlone(UI + "datamodel/MusicAlbumData.java", AnnotationStyle.IFDEF);
		// MusicAlbumData.java ends with AlbumData.java, yet the second file must get its own tab
		// and become the selected file.
		gui.getEditor().addFileToEditor(UI + "datamodel/AlbumData.java", AnnotationStyle.IFDEF);
		processEvents();
		assertEquals(2, gui.getEditor().getTabFolder().getItemCount());
		assertEquals(UI + "datamodel/AlbumData.java", gui.getEditor().getSelectedFile().getFile());
	}

	@Test
	public void aNestedBlockLeavesTheRestOfItsOuterBlockInTheOuterColour() {
		StyledText text = openAlone(UI + "controller/MediaController.java", AnnotationStyle.COLOR);
		String content = text.getText();
		// In MediaController this call lies in the includeCopyPhoto block nested inside the
		// includeCopyPhoto || includeSmsFeature block, and the return true after it lies only in
		// the outer block.
		int inner = content.indexOf("getAlbumData().addMedia");
		assertEquals(CIDEColors.blue, text.getStyleRangeAtOffset(inner).background);
		assertEquals(CIDEColors.violet, text.getStyleRangeAtOffset(content.indexOf("return true;", inner)).background);
	}

	@Test
	public void aCommentLeftOpenIsStyledToTheEnd(@TempDir Path temp) throws Exception {
		Path file = temp.resolve("Open.java");
		// The javadoc comment never closes, so even the last character must carry the JAVADOC
		// foreground.
		Files.writeString(file, "int a; /** open");
		StyledText text = openAlone(file.toString(), AnnotationStyle.IFDEF);
		assertEquals(CIDEColors.JAVADOC, text.getStyleRangeAtOffset(text.getCharCount() - 1).foreground);
	}
}
