package ubc.midp.mobilephoto.core.ui.screens;

import java.util.Vector;

// Lists the albums and offers the album commands.
public class AlbumListScreen {

	private Vector names = new Vector();
	private Vector commands = new Vector();

	public void initMenu() {
		commands.addElement("New Album");
		commands.addElement("Delete Album");
		//#ifdef includeFavourites
		commands.addElement("View Favorites");
		//#endif
		commands.addElement("Exit");
	}

	public void append(String name) {
		names.addElement(name);
	}

	public int size() {
		return names.size();
	}
}
