/*
 * Shows read-only source files in an SWT tab folder, one closable tab per file, each holding a
 * monospaced StyledText with a line-number ruler. addFileToEditor either reselects an existing tab
 * or reads the file through FileHandler. A new file is wrapped in an AnnotatedFile with its
 * annotation style and recorded in openFiles. Tabs are matched to open files by base name through
 * find. The static currentFile is updated on user tab selection and read when a tab is disposed;
 * at that point the file is logged and dropped from openFiles.
 */
package gui.editor;

import datastructures.AnnotatedFile;

import functions.CIDEColors;
import functions.FileHandler;
import functions.Logging;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

import util.TextUtility;

public class EditorArea {

	/**
	 * Kept parallel to the tab order: files are appended when their tab is created and removed
	 * when it is disposed. getSelectedTextField relies on this when it indexes by tab position.
	 */
	private ArrayList<AnnotatedFile> openFiles;
	/**
	 * Static, so it is shared by all EditorArea instances; it is set only by the selection
	 * listener and may still be null when a tab is closed.
	 */
	private static AnnotatedFile currentFile;
	private CTabFolder tabFolder;
	
	public CTabFolder getTabFolder() {
		return tabFolder;
	}
	
	/**
	 * Looks up by tab title, so if two open files share a base name, the first one in openFiles is
	 * returned.
	 */
	public AnnotatedFile getSelectedFile() {
		String selectedFile = tabFolder.getSelection().getText();
		return find(selectedFile);
	}
	
	/**
	 * Returns null when no file is open.
	 */
	public StyledText getSelectedTextField() {
		if (openFiles.size()>0)
			return openFiles.get(tabFolder.getSelectionIndex()).getTextField();
		else
			return null;
	}


	/**
	 * Only creates the empty tab folder in the given container; files are added later through
	 * addFileToEditor.
	 */
	public EditorArea(Composite container) {

		this.tabFolder = new CTabFolder(container, SWT.BORDER);
		this.openFiles = new ArrayList<AnnotatedFile>();
		
		tabFolder.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each user tab switch makes the chosen file current and logs it, passing its
				// style as both the old and the new value.
				String selectedTabItem = ((CTabFolder)e.getSource()).getSelection().getText();
				AnnotatedFile selectedFile = find(selectedTabItem);
				currentFile = selectedFile;
				new Logging().setAndWriteToFile(System.currentTimeMillis(), selectedFile.getFile(), selectedFile.getAnnotationStyle(), selectedFile.getAnnotationStyle(), "selection changed");  //$NON-NLS-1$
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		
	}
	
	
	
	/**
	 * Reads the whole file as one string through FileHandler, using the File's path form.
	 */
	private String displayFile(File structure) {
		// Read file
		FileHandler fh = new FileHandler();
		String fileContent = fh.openFile(structure.toString());
		return fileContent;
	}
	
	private void addLineNumbers(String text, Label lineRuler) {
		
		String lineNumbers = ""; //$NON-NLS-1$
		
		for (int i = 1; i <= TextUtility.countChar(text, '\n') + 1; i++) {
			if (i < 10) {
				lineNumbers = lineNumbers + "  " + i + " \n";   //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
			} 
			else if (i < 100) {
				lineNumbers = lineNumbers + " " + i + " \n";  //$NON-NLS-1$   //$NON-NLS-2$
			} 
			else {
				lineNumbers = lineNumbers + i + " \n"; //$NON-NLS-1$
			}
		}
		
		lineRuler.setText(lineNumbers);
		// The font is created here and released by the dispose listener when the label goes away.
		lineRuler.setFont(new Font(null, new FontData("Courier New", 10, SWT.NORMAL))); //$NON-NLS-1$
		lineRuler.addDisposeListener(e -> lineRuler.getFont().dispose());
		lineRuler.setBackground(CIDEColors.WHITE);
		
		lineRuler.pack();
	}
	
	public void addFileToEditor(String file, AnnotationStyle annotationStyle) {
		
		// check if already opened
		if (find(file.substring(file.lastIndexOf("/")+1)) != null) {  //$NON-NLS-1$
			CTabItem[] children = tabFolder.getItems();
			for (int i = 0; i < children.length; i++)
				// compare with the tab name, derived the same way as when the tab was created
				if (children[i].getText().equals(file.substring((file.lastIndexOf("/") != -1 ? file.lastIndexOf("/") : file.lastIndexOf("\\")) + 1))) {  //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
					tabFolder.setSelection(children[i]);
				}
		} else {
			System.out.println("file: " + file.substring(file.lastIndexOf("/")+1)); //$NON-NLS-1$   //$NON-NLS-2$
			CTabItem item = new CTabItem(tabFolder, SWT.CLOSE);
			
			// The tab title is the base name after the last '/', or after the last '\' when there
			// is none; find and the selection listener both depend on this title.
			if(file.lastIndexOf("/") != -1) { //$NON-NLS-1$
				item.setText(file.substring(file.lastIndexOf("/") + 1)); //$NON-NLS-1$
			}
			else{
				item.setText(file.substring(file.lastIndexOf("\\") + 1)); //$NON-NLS-1$
			}
			
			StyledText textField = createTextField(file, item);
			item.setControl(textField);
			
			AnnotatedFile newFile = new AnnotatedFile(file, textField, annotationStyle);
			
			this.openFiles.add(newFile);

			tabFolder.setSelection(item);
			newFile.switchTo(annotationStyle);
			
			
			// Runs when the tab closes, whether closed by the user or through closeAllFiles.
			item.addDisposeListener(new DisposeListener() {
				
				@Override
				public void widgetDisposed(DisposeEvent e) {
					// Only the log call is guarded by the null check; the lookup and removal below
					// run every time.
					if (currentFile != null)
						new Logging().setAndWriteToFile(System.currentTimeMillis(), file, currentFile.getAnnotationStyle(), currentFile.getAnnotationStyle(), "file disposed"); //$NON-NLS-1$

						// For a path with no backslash, lastIndexOf gives -1 and the whole path is
						// passed, which find matches by equality. For example, "src/a/B.java" is
						// found and removed here, and the '/' lookup is used only when this one
						// fails.
						AnnotatedFile closeFile  = find(file.substring(file.lastIndexOf("\\") + 1));
						System.out.println("closeFile: "+ currentFile);  //$NON-NLS-1$
						if (closeFile != null)
							openFiles.remove(closeFile);
						else
							openFiles.remove(find(file.substring(file.lastIndexOf("/") + 1)));
				}
			});
			
			

		}

	}
	
	/**
	 * getItems returns an array, so disposing while looping does not disturb the loop; each
	 * dispose fires the tab's listener, which removes that file from openFiles.
	 */
	public void closeAllFiles() {
		CTabItem[] children = tabFolder.getItems();
		for (int i = 0; i < children.length; i++)
			children[i].dispose();
	}
	
	/**
	 * Returns the first open file whose path is the given name or ends with it after a
	 * separator, or null if none does.
	 */
	private AnnotatedFile find(String selectedTabItem) {

			for (Iterator<AnnotatedFile> iterator = openFiles.iterator(); iterator.hasNext();) {
				AnnotatedFile file = iterator.next();
				String path = file.getFile();
				// The separator in the suffix test stops partial matches: "B.java" matches
				// "src/a/B.java" but not "src/a/AB.java".
				if (path.equals(selectedTabItem) || path.endsWith("/" + selectedTabItem) || path.endsWith("\\" + selectedTabItem)) //$NON-NLS-1$ //$NON-NLS-2$
					return file;
			}
			
		return null;
	}
	
	/**
	 * The ruler label is a child of the text field, and the 35-pixel left margin keeps text clear
	 * of it. The numbers are computed once from the loaded text, which cannot be edited.
	 */
	private StyledText createTextField(String file, CTabItem item) {
		
		StyledText textField = new StyledText(tabFolder, SWT.V_SCROLL | SWT.H_SCROLL);
		textField.setEditable(false);
		textField.setFont(new Font(null, new FontData("Courier New", 10, SWT.NORMAL))); //$NON-NLS-1$
		textField.addDisposeListener(e -> textField.getFont().dispose());
		textField.setText(displayFile(new File(file)));
		Label lineRuler = new Label(textField, SWT.NONE);
		addLineNumbers(textField.getText(), lineRuler);
		textField.setLeftMargin(35);
		
		return textField;
	}


	/**
	 * Returns the live list, not a copy, so changes made by callers affect tab lookups.
	 */
	public ArrayList<AnnotatedFile> getOpenFiles() {
		return openFiles;
	}

	

}
