package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gui.editor.AnnotationStyle;

import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class GUITest {

	static GUI gui;

	@BeforeAll
	static void open() throws Exception {
		gui = new GUI(AnnotationStyle.IFDEF);
		gui.setBlockOnOpen(false);
		gui.open();
	}

	@AfterAll
	static void close() {
		gui.close();
	}

	static void processEvents() {
		while (Display.getDefault().readAndDispatch()) {
		}
	}

	@Test
	public void taskChangeReplacesTheOpenFiles() {
		gui.taskChanged(2);
		processEvents();
		assertEquals(6, gui.getEditor().getTabFolder().getItemCount());
		assertEquals(6, gui.getEditor().getOpenFiles().size());
		gui.taskChanged(8);
		processEvents();
		assertEquals(0, gui.getEditor().getTabFolder().getItemCount());
	}
}
