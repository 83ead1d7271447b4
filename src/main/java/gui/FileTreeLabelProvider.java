/*
 * Labels tree nodes: files by their name, and directories by their path relative to the explorer's
 * directory, with separators turned into dots.
 */
package gui;

import java.io.File;

import org.eclipse.jface.viewers.LabelProvider;

public class FileTreeLabelProvider extends LabelProvider{

	private PackageExplorer parentExplorer;

	FileTreeLabelProvider(PackageExplorer pe){
		this.parentExplorer = pe;
	}

	public String getText(Object element) {
		//file
		if(((File)element).isFile()){
			return ((File)element).getName();
		}
		//folder
		String dir = parentExplorer.getDirectory();
		dir = dir.replace("/", "\\");
		if(dir.charAt(0) == '\\'){
			dir = dir.substring(1);
		}
		// Example: dir "/ws/src" and path "ws\src\a\b" give the label " .a.b".
		return ((File)element).getPath().replace(dir, " ").replace("\\", ".");
	}

}
