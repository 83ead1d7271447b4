/*
 * Builds the main JFace window of a small IDE: a horizontal split with a file tree on the left and
 * an editor on the right, plus a File menu and a toolbar for switching annotation style. Opening a
 * file in the tree flows through a listener into the editor and is logged. A questionnaire reports
 * task numbers back through taskChanged, which maps each number to a fixed list of source files
 * under the working directory and reloads the editor with them on the UI thread. The editor is
 * held in a static field set in createContents, so getEditor and displayTaskFiles see it only
 * after the window contents exist.
 */
package gui;

import actions.OpenAction;
import actions.SwitchAnnotationStyleAction;

import datastructures.AnnotatedFile;

import functions.Logging;

import gui.editor.AnnotationStyle;
import gui.editor.EditorArea;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.swixml.SwingEngine;

public class GUI extends ApplicationWindow implements ITaskChangedListener{

	/**
	 * Looked up once at class load on the system class path; ClassLoader.getSystemResource yields
	 * null when the resource is absent. The local variables named path in createContents and
	 * taskChanged shadow this field.
	 */
	private static final URL path;
	static{
		path =  ClassLoader.getSystemResource("xml/questionnaire.xml");
	}
	private SwingEngine swix = new SwingEngine( this );
	public JPanel pnl;
	int nextCounter = 0;
	/**
	 * Fixed at construction and passed to the logger when a file is opened from the tree; the
	 * opened file itself is added in IFDEF style, not in this style.
	 */
	private final AnnotationStyle initialAnnotationStyle;
	/**
	 * Starts as null, so the first call to switchAnnotationStyle with any non-null style counts as
	 * a change.
	 */
	private AnnotationStyle currentAnnotationStyle = null;
	public PackageExplorer getExplorer() {
		return explorer;
	}

	public void setExplorer(PackageExplorer explorer) {
		this.explorer = explorer;
	}

	/**
	 * Static and assigned only in createContents, so it stays null until the window contents are
	 * built; getEditor and displayTaskFiles both read it from here.
	 */
	private static EditorArea editor;
	
	private PackageExplorer explorer;

	public EditorArea getEditor() {
		return editor;
	}

	public GUI(AnnotationStyle initialStyle) throws Exception {
		// A null parent makes this a top-level shell. JFace only honours addMenuBar and addToolBar
		// if they are called before the shell is created.
		super(null);		
		this.initialAnnotationStyle = initialStyle;		
		addMenuBar();
		// SWT.WRAP becomes the style argument JFace passes to createToolBarManager.
		addToolBar(SWT.WRAP);
	}

	@Override
	protected Control createContents(Composite parent) {
		// JFace calls this while creating the shell; the sash form returned becomes the window's
		// content.
		getShell().setText("IDE");
		parent.setBounds(0, 0, 1024, 768);
		// Create a horizontal sash form with 20%/80% rel weighting
		final SashForm container = new SashForm(parent, SWT.HORIZONTAL);
		// Make it fill the entire parent shell
		container.setBounds(0,0,1024,768);
		
		// Root of the tree: the JVM working directory plus ubcOO/, e.g. /work/ubcOO/ when started
		// from /work; taskChanged builds its file paths from the same root.
		String path = System.getProperty("user.dir")+"/ubcOO/";
				
		// Created first, so it is the left pane of the sash and gets the first weight set at the
		// end.
		explorer = new PackageExplorer( container, path);
		System.out.println(System.getProperty("user.dir"));		
		// The listener below captures this local final copy; the static field receives the same
		// instance.
		final EditorArea editor = new EditorArea( container );	
		System.out.println("init: "+initialAnnotationStyle);
		GUI.editor = editor;
		explorer.addFileOpenedListener(new IFileOpendListener() {
			
			@Override
			public void fileOpened(String openFile) {
				
				// Double-clicks on directories also reach this listener, so the isFile check skips
				// them; the log entry records initialAnnotationStyle as both old and new style.
				if(new File(openFile).isFile()){
					editor.addFileToEditor( openFile, AnnotationStyle.IFDEF);
					new Logging().setAndWriteToFile(System.currentTimeMillis(), openFile, initialAnnotationStyle, initialAnnotationStyle, "file opened");
				}
			}
		});
		
		// If constructing or registering the questionnaire throws, the trace is printed and the
		// window still opens, only without task numbers arriving at taskChanged.
		try {								
			
			Questionnaire questionnaire = new Questionnaire();
			questionnaire.addTaskChangedListener(this);
			
		} catch (Exception e) {
		
			e.printStackTrace();
		}
				
		// SashForm needs exactly one weight per child; the two children are the explorer and the
		// editor, so they get 20% and 80% of the width, roughly 205 and 819 of 1024 pixels.
		container.setWeights( new int[] {20, 80});
		
		return container;
	}

	/**
	 * Swaps the card shown in pnl to the one named by the event's action command; pnl must use a
	 * CardLayout, and a null event changes nothing.
	 */
	public Action showAction = new AbstractAction() {
		private static final long serialVersionUID = 1L;
		public void actionPerformed(ActionEvent e) {
			
			
			CardLayout cl = (CardLayout)(pnl.getLayout());
			if(e != null)		
				cl.show(pnl, e.getActionCommand());
		}
	};
	
	private static void fillCodeLists(){
		util.Constants.fillCppList( "cpp" );
		util.Constants.fillCppList( "bsvch" );
		util.Constants.fillCppList( "nrphb" );
		util.Constants.fillCppList( "nrgle" );
		util.Constants.fillCppList( "lowlr" );
		util.Constants.fillCppList( "slayer" );
		util.Constants.fillCppList( "ualhc" );
		util.Constants.fillCppList( "aeklr" );
		util.Constants.fillCppList( "hnhiu" );

		util.Constants.fillCideList( "cide" );
		util.Constants.fillCideList( "oemhu" );
		util.Constants.fillCideList( "acmoo" );
		util.Constants.fillCideList( "eebah" );
		util.Constants.fillCideList( "adshi" );
		util.Constants.fillCideList( "son" );
		util.Constants.fillCideList( "amafm" );
		util.Constants.fillCideList( "15583" );
		util.Constants.fillCideList( "asvam" );
	}
	
	/**
	 * Called by JFace because addMenuBar was requested in the constructor; the File menu holds
	 * only the open action, which receives this window.
	 */
	@Override
	protected MenuManager createMenuManager() {
		MenuManager barMenu = new MenuManager( "Menu" );
		MenuManager fileMenu = new MenuManager( "&File" );
		barMenu.add( fileMenu );
		
		fileMenu.add( new OpenAction(this) );
		
		return barMenu;
	}

	@Override
	protected ToolBarManager createToolBarManager(int style) {
		// Adds one button per style used here, COLOR and IFDEF; each action gets this window, its
		// icon name and its target style.
		ToolBarManager toolBar = new ToolBarManager( style );
		
		toolBar.add( new SwitchAnnotationStyleAction(this, "color.png", AnnotationStyle.COLOR) );
		toolBar.add( new SwitchAnnotationStyleAction(this, "ifdef.png", AnnotationStyle.IFDEF) );
		
		return toolBar;
	}

	public static void main(String args[]) throws Exception {
		// Logged before any window exists, so the file and both styles are null.
		new Logging().setAndWriteToFile(System.currentTimeMillis(), null, null, null, "ide started");
		AnnotationStyle defaultStyle = AnnotationStyle.IFDEF;
		GUI gui = new GUI( defaultStyle );
		// With blocking on, open() runs the SWT event loop and returns only after the window
		// closes, so the display is disposed at shutdown.
		gui.setBlockOnOpen(true);
		gui.open();
		
		Display.getCurrent().dispose();
	}

	public void switchAnnotationStyle(AnnotationStyle style) {
		// Equal styles do nothing. Otherwise, when an editor exists, the selected file is logged
		// with old and new style and every open file is switched; the current style is recorded
		// even with no editor yet, so a later call with that same style is ignored.
		if(style != this.currentAnnotationStyle){
			if(this.getEditor() != null){
				AnnotatedFile selectedFile = this.getEditor().getSelectedFile();
				new Logging().setAndWriteToFile(System.currentTimeMillis(), selectedFile.getFile(), this.currentAnnotationStyle, style, "annotation changed");
				for(AnnotatedFile file: this.getEditor().getOpenFiles()){
					file.switchTo(style);
				}				
			}
			this.currentAnnotationStyle = style;
		}
		
	}

	@Override
	public void taskChanged(int taskCounter) {			
		final String[] openFiles;		
		String path = System.getProperty("user.dir")+"/ubcOO/";
		// Each task number maps to a fixed file list under the explorer's root; 0 and unknown
		// numbers only print or do nothing, and 8 passes an empty list, which just closes all
		// files.
		switch(taskCounter){
		case 0:
			System.out.println("taskCounter: "+taskCounter);
			break;
		case 1:
		    // Task 1 opens the fifteen files of tasks 2 and 3 combined, in a different order.
		    openFiles = new String[]{path+"ubc/midp/mobilephoto/core/ui/controller/MediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaListController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MultiMediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/MediaListScreen.java",
					path+"ubc/midp/mobilephoto/core/util/MediaUtil.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/BaseController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/ScreenSingleton.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/SelectMediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/ImageAlbumData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/ImageMediaAccessor.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/AlbumListScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/PhotoViewScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/SelectTypeOfMedia.java",
					path+"ubc/midp/mobilephoto/core/ui/MainUIMidlet.java"
				};
			
			
			
			System.out.println("taskCounter: "+taskCounter);
			displayTaskFiles(openFiles);
			break;
		case 2:
		    // Tasks 2, 4 and 7 use the same six files.
		    openFiles = new String[]{path+"ubc/midp/mobilephoto/core/ui/controller/MediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaListController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MultiMediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/MediaListScreen.java",
					path+"ubc/midp/mobilephoto/core/util/MediaUtil.java"
		    };
			
			System.out.println("taskCounter: "+taskCounter);
			displayTaskFiles(openFiles);
			break;
		case 3:
			openFiles = new String[]{path+"ubc/midp/mobilephoto/core/ui/controller/BaseController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaListController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/ScreenSingleton.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/SelectMediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/ImageAlbumData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/ImageMediaAccessor.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/AlbumListScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/MediaListScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/PhotoViewScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/SelectTypeOfMedia.java",
					path+"ubc/midp/mobilephoto/core/ui/MainUIMidlet.java"};
			
			displayTaskFiles(openFiles);
			break;
		case 4:
			openFiles = new String[]{path+"ubc/midp/mobilephoto/core/ui/controller/MediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaListController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MultiMediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/MediaListScreen.java",
					path+"ubc/midp/mobilephoto/core/util/MediaUtil.java"};
			System.out.println("taskCounter: "+taskCounter);
			displayTaskFiles(openFiles);
			break;
		case 5:
			
			openFiles = new String[]{path+"ubc/midp/mobilephoto/core/ui/controller/MediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaListController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/PlayVideoController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/SelectMediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/AlbumData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MusicMediaAccessor.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/VideoAlbumData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/VideoMediaAccessor.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/MediaListScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/PlayVideoScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/SelectTypeOfMedia.java",
					path+"ubc/midp/mobilephoto/core/ui/MainUIMidlet.java"};
			
			displayTaskFiles(openFiles);
			break;
		case 6:
			openFiles = new String[]{path+"ubc/midp/mobilephoto/core/ui/controller/BaseController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaListController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MusicPlayController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/ScreenSingleton.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/SelectMediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MultiMediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MusicAlbumData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MusicMediaAccessor.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/AddMediaToAlbum.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/AlbumListScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/MediaListScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/PlayMediaScreen.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/SelectTypeOfMedia.java",
					path+"ubc/midp/mobilephoto/core/ui/MainUIMidlet.java",
					path+"ubc/midp/mobilephoto/core/util/MusicMediaUtil.java"};
			
			displayTaskFiles(openFiles);
			break;
		case 7:
			openFiles = new String[]{path+"ubc/midp/mobilephoto/core/ui/controller/MediaController.java",
					path+"ubc/midp/mobilephoto/core/ui/controller/MediaListController.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/datamodel/MultiMediaData.java",
					path+"ubc/midp/mobilephoto/core/ui/screens/MediaListScreen.java",
					path+"ubc/midp/mobilephoto/core/util/MediaUtil.java"};
			
			displayTaskFiles(openFiles);
			break;
		case 8:
			openFiles = new String[]{};
			displayTaskFiles(openFiles);
			break;
		default:
			break;
		
		}
		
	}

	
	/**
	 * Closes all open files and opens the given ones on the UI thread.
	 */
	private void displayTaskFiles(final String[] openFiles) {
		
		// asyncExec queues the work on the UI thread and returns at once, so taskChanged may be
		// called from a non-UI thread; the array is final because the runnable reads it later.
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				
				// Closing first clears the previous task's files before the new ones are added in
				// array order, each in IFDEF style.
				editor.closeAllFiles();
				
				for(int i = 0; i < openFiles.length; i++){
					System.out.println("path: "+openFiles[i]);
					editor.addFileToEditor( openFiles[i], AnnotationStyle.IFDEF);
				}
				
				
			}
		});
	}
	
}
