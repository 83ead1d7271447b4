/*
 * Menu action that asks the user for a directory and, unless the dialog is cancelled, points the
 * GUI's explorer at it and expands the whole tree.
 */
package actions;

import gui.GUI;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.DirectoryDialog;

public class OpenAction extends Action {
	private GUI gui;
	
	public OpenAction(GUI gui) {
		this.gui = gui;
		setText("Open...");
	}
	
	@Override
	public void run() {
		DirectoryDialog fd = new DirectoryDialog(gui.getShell(), 2);
		System.out.println(this.getClass().getClassLoader().getResource("../../")); 
		fd.setFilterPath("C:\\");
		String selectedFile = fd.open();
		// open() returns null on cancel, so the explorer keeps its current directory.
		if(selectedFile!=null) {
			System.out.println("file: " + selectedFile);

			gui.getExplorer().setDirectory(selectedFile);
			gui.getExplorer().expandAll();
		}
	}
}
