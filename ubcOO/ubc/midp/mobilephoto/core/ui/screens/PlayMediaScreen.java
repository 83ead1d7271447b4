package ubc.midp.mobilephoto.core.ui.screens;

import ubc.midp.mobilephoto.core.ui.datamodel.MultiMediaData;

// Plays a music file.
public class PlayMediaScreen {

	private MultiMediaData media;
	private boolean playing = false;

	public PlayMediaScreen(MultiMediaData media) {
		this.media = media;
	}

	public void startPlay() {
		playing = true;
	}

	public void stopPlay() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public MultiMediaData getMedia() {
		return media;
	}
}
