/*
 * Shows a directory tree in a JFace tree viewer and reports double-clicked paths to registered
 * listeners. The root comes from a String or URL given to the constructor, or later from
 * setDirectory or setInputDir, and is handed to the viewer as a File for the file-tree content and
 * label providers. A double-click first notifies every listener with the element's path, then
 * toggles expansion if it is a directory.
 */
package gui;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;

public class PackageExplorer extends TreeViewer{
	private String directory;

	
	public PackageExplorer(Composite parent) {	
		super( parent );
		createViewer( parent );
	}
	/**
	 * Only String and URL set the root, a URL by its path part; any other type leaves directory
	 * null, so no input is set until setDirectory is called.
	 */
	public PackageExplorer(Composite parent, Object path) {
		super(parent);
		if(path instanceof String)
			this.directory = (String)path;
		if(path instanceof URL){
			if(path != null)
				this.directory = ((URL)path).getPath();
		}
		createViewer(parent);	   		
	}
	
	public String getDirectory() {
		return directory;
	}
	
	public void setDirectory( String directory ) {
		
		System.out.println("dir:"+directory);
		this.directory = directory;
		setInputDir( this.directory );
	}
	
	
	public void createViewer(Composite parent) {
		setContentProvider( new FileTreeContentProvider() );		
		setLabelProvider(new FileTreeLabelProvider(this));				
		if( directory != null ){
			setInputDir( directory );
		}
		addDoubleClickListener(new IDoubleClickListener() {			
			@Override
			public void doubleClick(DoubleClickEvent event) {				
				IStructuredSelection selection = ( IStructuredSelection )event.getSelection();								
				// Fired for directories as well as files, before the expansion toggle; listeners
				// must check the type themselves.
				fireFileOpenedOccured(((File)selection.getFirstElement()).getPath());				
				if(((File)selection.getFirstElement()).isDirectory()){					
					TreeItem item = (TreeItem) findItem( selection.getFirstElement() );										
					// A collapsed directory has each child revealed and is then expanded; an
					// expanded one is collapsed.
					if( !item.getExpanded() ){
						
						TreeItem[] children = item.getItems();
						for(int i = 0; i< children.length; i++){
							showItem( children[i]);
						}
						
						setExpandedState(selection.getFirstElement(), true);						
					} else {						
						item.setExpanded( false );						
					}
				}
			}
		});
		addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {								
			}
		});
		// Runs at creation, so with a root set the whole tree starts expanded.
		expandAll();
	}

	public void setInputDir(String path){
		directory = path;
		setInput( new File( directory ));	
	}
	
	private LinkedList<IFileOpendListener> fileOpened = new LinkedList<IFileOpendListener>();
	
	
	public void addFileOpenedListener(IFileOpendListener listener){
		// A listener already present is not added again, so each is notified once per
		// double-click, in registration order.
		if(!fileOpened.contains(listener))
			fileOpened.add(listener);
	} 
	
	public void removeFileOpenedListener(IFileOpendListener listener){
		fileOpened.remove(listener);		
	}
	
	public void fireFileOpenedOccured(String openFile){	
		Iterator<IFileOpendListener> it = fileOpened.iterator();
		
		while(it.hasNext()){
			it.next().fileOpened(openFile);
		}
	}	
	
	public void expand(){		
	}
}
