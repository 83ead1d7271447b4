package ubc.midp.mobilephoto.core.ui.controller;

import ubc.midp.mobilephoto.core.ui.MainUIMidlet;
import ubc.midp.mobilephoto.core.ui.datamodel.AlbumData;

// Handles the commands of the album list and hands the rest on.
public class BaseController {

	private MainUIMidlet midlet;
	private AlbumData albumData;
	private BaseController nextController;

	public BaseController(MainUIMidlet midlet, AlbumData albumData) {
		this.midlet = midlet;
		this.albumData = albumData;
	}

	public void init() {
		ScreenSingleton.getInstance().setMainMenu("Albums");
	}

	public boolean handleCommand(String label) {
		if (label.equals("Exit")) {
			midlet.destroyApp(true);
			return true;
		}
		//#ifdef includeFavourites
		if (label.equals("View Favorites")) {
			// only the favourite media are listed
			albumData.setShowFavorites(true);
			return true;
		}
		//#endif
		if (nextController != null)
			return nextController.handleCommand(label);
		return false;
	}

	public void setNextController(BaseController next) {
		nextController = next;
	}
}
