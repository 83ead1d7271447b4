package ubc.midp.mobilephoto.core.ui.screens;

import java.util.Vector;

// Lists the media of one album and offers their commands.
public class MediaListScreen {

	private Vector items = new Vector();
	private Vector commands = new Vector();

	public MediaListScreen() {
		commands.addElement("View");
		commands.addElement("Delete");
		//#if includeCopyPhoto || includeSmsFeature
		// both features work on the selected item
		commands.addElement("Copy");
		//#endif
		//#ifdef includeSmsFeature
		commands.addElement("Send");
		//#endif
		//#ifdef includeFavourites
		commands.addElement("Set Favorite");
		//#endif
	}

	public void append(String label) {
		items.addElement(label);
	}

	public boolean hasCommand(String label) {
		return commands.contains(label);
	}
}
