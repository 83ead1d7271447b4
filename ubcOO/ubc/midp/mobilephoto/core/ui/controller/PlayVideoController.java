package ubc.midp.mobilephoto.core.ui.controller;

import ubc.midp.mobilephoto.core.ui.datamodel.AlbumData;
import ubc.midp.mobilephoto.core.ui.screens.PlayVideoScreen;

// Plays a video and hands other commands on.
public class PlayVideoController extends BaseController {

	private PlayVideoScreen videoScreen;

	public PlayVideoController(AlbumData albumData, PlayVideoScreen videoScreen) {
		super(null, albumData);
		this.videoScreen = videoScreen;
	}

	public boolean handleCommand(String label) {
		if (label.equals("Play")) {
			videoScreen.startPlay();
			return true;
		}
		//#ifdef includeCopyPhoto
		if (label.equals("Copy")) {
			// a copy of a video is stored in the same album
			return true;
		}
		//#endif
		return super.handleCommand(label);
	}
}
