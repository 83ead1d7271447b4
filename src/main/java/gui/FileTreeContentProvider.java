/*
 * Supplies java.io.File nodes to a JFace tree viewer. The top level lists every directory anywhere
 * under the input that directly holds at least one file, flattened into one list, followed by the
 * input's own files. Each node below the top level lists only its plain files. The root flag,
 * reset by inputChanged, decides which of the two listings getChildren returns.
 */
package gui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The first getChildren call after each input change, including one made through getElements or
 * hasChildren, returns the root view. Every later call returns only plain files.
 */
public class FileTreeContentProvider implements ITreeContentProvider{

	boolean root = false;

	public Object[] getChildren(Object element) {


		if(!root){
			root = true;
			return getChilds(element);
		}
		return getFiles(element);



	}

	private Object[] getFiles(Object element){
		File[] childs = ((File)element).listFiles();

		ArrayList<Object> files = new ArrayList<Object>();

		// listFiles gives null when the element is not a directory or cannot be read, and in that
		// case an empty array is returned.
		if(childs != null){
			for(int i = 0; i < childs.length; i++){
				if(childs[i].isFile()){
					files.add(childs[i]);
				}
			}
		}


		return files.toArray();

	}

	private Object[] getChilds(Object element){

		File[] childs = ((File)element).listFiles();

		ArrayList<Object> result = new ArrayList<Object>();
		ArrayList<Object> files = new ArrayList<Object>();
		ArrayList<Object> directories = new ArrayList<Object>();

		if(childs != null){

			// getDirs returns directories in depth-first pre-order, each followed by its
			// descendants, in the order listFiles gives them.
			directories.addAll(getDirs(element));
			for(int i = 0; i < childs.length; i++){
				if(childs[i].isFile()){
					files.add(childs[i]);
				}
			}
		}

		for(int i = 0; i < directories.size(); i++){
			// Stepping i back after remove makes the loop recheck the element that slid into this
			// slot. For [a, b] with a empty, b moves to index 0 and is still tested.
			if(!hasFiles(directories.get(i))){
				directories.remove(i);
				i--;
			}
		}


		result.addAll(directories);
		result.addAll(files);

		return result.toArray();
	}

	private  Collection<Object> getDirs(Object element){
		ArrayList<Object> dirs = new ArrayList<Object>();

		File[] childs = ((File)element).listFiles();

		if(childs != null){
			for(int i = 0; i < childs.length; i++){
				if(childs[i].isDirectory()){
					dirs.add(childs[i]);
					dirs.addAll(getDirs(childs[i]));
				}
			}
			return dirs;

		}else{
			return dirs;
		}

	}

	private boolean hasFiles(Object element){
		Object[] childs = ((File)element).listFiles();

		if(childs == null){
			return false;
		}
		for(int i = 0; i < childs.length; i++){
			if(((File)childs[i]).isFile()){
				return true;
			}
		}
		return false;
	}

	public Object[] getElements(Object element){
		return getChildren(element);
	}

	public boolean hasChildren(Object element) {
		if(getChildren(element).length > 0){
			return true;
		}

		return false;
	}

	/**
	 * Returns the parent on disk, which for a directory flattened to the top level is not the node
	 * it appears under.
	 */
	public Object getParent(Object element) {

		return ((File)element).getParentFile();

	}

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object old_input, Object new_input) {
		root = false;

	}

}
