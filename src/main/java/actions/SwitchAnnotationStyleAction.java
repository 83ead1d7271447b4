/*
 * Button action tied to one AnnotationStyle. Running it asks the GUI to switch to that style, and
 * its icon is loaded from the classpath folder /images/ under the given file name.
 */
package actions;

import gui.GUI;
import gui.editor.AnnotationStyle;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

public class SwitchAnnotationStyleAction extends Action {
	private GUI gui;
	private AnnotationStyle style;
	
	public SwitchAnnotationStyleAction(GUI gui, String icon, AnnotationStyle style) {
		this.gui = gui;
		this.style = style;
		
		setId("SwitchAction" + style);
		setImageDescriptor(ImageDescriptor.createFromURL(this.getClass().getResource("/images/" + icon)));
	}
	
	@Override
	public void run() {
		gui.switchAnnotationStyle(style);
	}
}
