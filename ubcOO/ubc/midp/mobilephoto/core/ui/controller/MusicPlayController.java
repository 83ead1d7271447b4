package ubc.midp.mobilephoto.core.ui.controller;

import ubc.midp.mobilephoto.core.ui.datamodel.AlbumData;
import ubc.midp.mobilephoto.core.ui.screens.PlayMediaScreen;

// Plays a music file and counts how often it was played.
public class MusicPlayController extends BaseController {

	private PlayMediaScreen playScreen;

	public MusicPlayController(AlbumData albumData, PlayMediaScreen playScreen) {
		super(null, albumData);
		this.playScreen = playScreen;
	}

	public boolean handleCommand(String label) {
		if (label.equals("Play")) {
			playScreen.startPlay();
			//#ifdef includeCountViews
			playScreen.getMedia().increaseNumberOfViews();
			//#endif
			return true;
		}
		if (label.equals("Stop")) {
			playScreen.stopPlay();
			return true;
		}
		return super.handleCommand(label);
	}
}
