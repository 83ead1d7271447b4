package ubc.midp.mobilephoto.core.ui.screens;

import ubc.midp.mobilephoto.core.ui.datamodel.MultiMediaData;

// Plays a video from its first frame.
public class PlayVideoScreen {

	private MultiMediaData video;
	private int frame = -1;

	public PlayVideoScreen(MultiMediaData video) {
		this.video = video;
	}

	public void startPlay() {
		frame = 0;
	}

	public int getFrame() {
		return frame;
	}
}
